/*
 * Immutable state for a download screen: an optional count, two on/off settings, the item list,
 * the dialog being shown and three filter flags. Every field has a default, so MainUiState() is an
 * empty, unfiltered state with no dialog.
 */
package hk.norrezo.feature.download.main

import hk.norrezo.feature.download.main.component.ToggleItemUiState

data class MainUiState(
    val count: Int? = null,
    val enableRemote: Boolean = false,
    val enableAutoDelete: Boolean = false,
    val list: List<ToggleItemUiState> = emptyList(),
    val dialogUiState: DialogUiState = DialogUiState.None,
    val filterUiState: FilterUiState = FilterUiState(),
) {
    /**
     * Computed on every read; true as soon as any one of the three filter flags is set.
     */
    val enableFilter: Boolean get() = filterUiState.playlistOnly || filterUiState.albumOnly || filterUiState.autoDownloadOnly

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
