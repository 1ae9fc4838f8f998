/*
 * Holds the strings, count and flag for one device row; name and watchConnected are computed on
 * each read, not stored.
 */
package hk.norrezo.feature.account.device.component

data class DeviceListItemUiState(
  val text1: String = "",
  val text2: String = "",
  val text3: String = "",
  val watchConnectedCount: Int = 0,
  val deleteButtonEnabled: Boolean = false
) {
  val name: String
    get() = text1
  val watchConnected: Boolean
    get() = watchConnectedCount > 0
}
