/*
 * Holds the device removal screen state, defaulting to loading, no dialog, a disabled button and
 * no rows.
 */
package hk.norrezo.feature.account.device.remove

import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.device.component.DeviceListItemUiState

data class DeviceRemoveUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val enableButton: Boolean = false,
    val list: List<DeviceListItemUiState> = emptyList(),
) {

    sealed interface DialogUiState {
        /**
         * Carries the row position and name the dialog concerns; None means no dialog is shown.
         */
        data class Remove(val position: Int, val name: String) : DialogUiState
        data object None : DialogUiState
    }
}
