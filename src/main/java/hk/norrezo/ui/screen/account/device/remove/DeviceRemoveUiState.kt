/*
 * Holds the immutable state the removal screen renders: load progress, which dialog is open,
 * whether the button is enabled, and the device rows, all with defaults for the initial loading
 * state.
 */
package hk.norrezo.ui.screen.account.device.remove

import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState

data class DeviceRemoveUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val enableButton: Boolean = false,
    val list: List<DeviceListItemUiState> = listOf(),
) {
    /**
     * None means no dialog is open; Remove carries a position and a name with it.
     */
    sealed interface DialogUiState {

        data object None : DialogUiState

        data class Remove(
            val position: Int,
            val name: String,
        ) : DialogUiState
    }

}
