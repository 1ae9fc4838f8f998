package hk.norrezo.core.common.base

/**
 * Executes the given [success] block if there is internet connection, otherwise [fail].
 */
suspend fun INetworkManager.requireNetwork(
    success: suspend () -> Unit,
    fail: suspend () -> Unit,
) {
    try {
        // Being offline makes require throw, so fail runs. Any exception thrown inside success
        // also ends in fail, after success may have partly run.
        require(isConnectedToNetwork())
        success()
    } catch (e: Exception) {
        fail()
    }
}

/**
 * Executes the given [success] block if not in "Offline Mode", otherwise [fail]
 */
fun INetworkManager.requireOnline(success: () -> Unit, fail: () -> Unit){
    if (offlineMode()) fail() else success()
}
