/*
 * Holds one immutable snapshot of the device detail screen: load progress, an optional
 * confirmation dialog, the device's item data, its watches and a button flag. The defaults give a
 * loading state with no dialog.
 */
package hk.norrezo.ui.screen.account.device.detail

import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState

data class DeviceDetailUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val uiState: DeviceListItemUiState = DeviceListItemUiState(),
    val watches: List<DeviceListItemUiState> = emptyList(),
    val buttonEnabled: Boolean = false,
) {

    /**
     * Computed on each read and not stored, so it follows whatever uiState the copy holds.
     */
    val name: String get() = uiState.text1

    sealed interface DialogUiState {

        data object None : DialogUiState

        data class ConfirmDevice(
            val name: String,
        ) : DialogUiState

        data class ConfirmWatch(
            val index: Int,
            val name: String,
        ) : DialogUiState
    }
}
