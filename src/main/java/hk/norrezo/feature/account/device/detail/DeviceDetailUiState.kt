/*
 * Holds the immutable state of a device detail screen: load progress, which removal confirmation
 * dialog is open, the device row, its watch rows and a button flag.
 */
package hk.norrezo.feature.account.device.detail

import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.device.component.DeviceListItemUiState

data class DeviceDetailUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val uiState: DeviceListItemUiState = DeviceListItemUiState(),
    val watches: List<DeviceListItemUiState> = emptyList(),
    val buttonEnabled: Boolean = false
) {
    sealed interface DialogUiState {
        data object None : DialogUiState
        data class ConfirmDevice(val name: String) : DialogUiState
        data class ConfirmWatch(val index: Int, val name: String) : DialogUiState
    }

    /**
     * The name always mirrors the device row's text1, so it changes only when uiState is replaced.
     */
    val name get() = uiState.text1
}
