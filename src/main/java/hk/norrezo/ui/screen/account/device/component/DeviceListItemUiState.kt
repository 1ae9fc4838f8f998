/*
 * Holds one device row's texts and flags; name mirrors text1 and watchConnected is derived from
 * watchConnectedCount.
 */
package hk.norrezo.ui.screen.account.device.component

data class DeviceListItemUiState(
    val text1: String = "",
    val text2: String = "",
    val text3: String = "",
    val watchConnectedCount: Int = 0,
    val deleteButtonEnabled: Boolean = false,
) {
    val name: String
        get() = text1
    val watchConnected: Boolean
        get() = watchConnectedCount > 0
}
