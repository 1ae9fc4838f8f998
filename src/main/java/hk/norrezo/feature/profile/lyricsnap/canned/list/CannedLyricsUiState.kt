/*
 * Immutable screen state for the canned lyrics grid; its defaults describe a loading screen with
 * no title, no items and no dialog.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.list

import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.model.LoadUiState

data class CannedLyricsUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val title: String = "",
    val list: List<GridItemUiState> = emptyList(),
    val dialogUiState: DialogUiState = DialogUiState.None,
) {
    /**
     * Only two dialog states exist: nothing open, or the guide.
     */
    sealed interface DialogUiState {
        data object None : DialogUiState
        data object Guide : DialogUiState
    }
}
