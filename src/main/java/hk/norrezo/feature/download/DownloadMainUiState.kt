/*
 * Immutable screen state for the download page, where dialogUiState holds at most one dialog at a
 * time.
 */
package hk.norrezo.feature.download

import hk.norrezo.feature.download.ui.ToggleItemUiState

data class DownloadMainUiState(
    val enableFilter: Boolean = false,
    val count: Int? = null,
    val enableRemote: Boolean = false,
    val list: List<ToggleItemUiState> = emptyList(),
    val dialogUiState: DialogUiState = DialogUiState.None,
) {
    sealed interface DialogUiState {
        object None : DialogUiState
        /**
         * Keeps the item awaiting delete confirmation.
         */
        data class ConfirmDelete(val item: ToggleItemUiState) : DialogUiState
    }
}
