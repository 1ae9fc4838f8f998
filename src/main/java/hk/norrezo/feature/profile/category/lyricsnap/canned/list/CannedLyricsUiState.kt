/*
 * Holds the immutable state for the canned lyrics screen; the defaults describe a loading screen
 * with an empty title, an empty list and no dialog.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.list

import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.model.LoadUiState

data class CannedLyricsUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val title: String = "",
    val list: List<GridItemUiState> = listOf(),
    val showGuide: Boolean = false,
    val dialogUiState: DialogUiState = DialogUiState.None,
) {
    /**
     * Selects which dialog is shown, with None and Guide as its only cases.
     */
    sealed interface DialogUiState {
        object None : DialogUiState
        object Guide : DialogUiState
    }
}
