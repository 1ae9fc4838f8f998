/*
 * Reports offline mode as a current value and a flow; requireOnline runs fail when offline, else
 * success.
 */
package hk.norrezo.core.common.base

import kotlinx.coroutines.flow.Flow

interface IOfflineModeProvider {
    fun offlineMode(): Boolean

    fun offlineModeFlow(): Flow<Boolean>
}

inline fun IOfflineModeProvider.requireOnline(success: () -> Unit, fail: () -> Unit) {
    if (offlineMode()) {
        fail.invoke()
    } else {
        success.invoke()
    }
}
