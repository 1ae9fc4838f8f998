/*
 * Immutable state for the download screen: item count, remote and auto-delete switches, the toggle
 * items, which dialog is open and the filter flags.
 */
package hk.norrezo.ui.screen.download.main

import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState

data class MainUiState(
    val count: Int? = null,
    val enableRemote: Boolean = false,
    val enableAutoDelete: Boolean = false,
    val list: List<ToggleItemUiState> = emptyList(),
    val dialogUiState: DialogUiState = DialogUiState.None,
    val filterUiState: FilterUiState = FilterUiState(),
) {
    /**
     * True when at least one filter flag is set, so the default FilterUiState, with all three
     * false, gives false.
     */
    val enableFilter get() = filterUiState.playlistOnly || filterUiState.albumOnly || filterUiState.autoDownloadOnly

    sealed interface DialogUiState {
        data object None : DialogUiState
        data class ConfirmDelete(val item: ToggleItemUiState) : DialogUiState
    }

    data class FilterUiState(
        val autoDownloadOnly: Boolean = false,
        val albumOnly: Boolean = false,
        val playlistOnly: Boolean = false,
    )
}
