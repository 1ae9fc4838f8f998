/*
 * Models the canned lyrics screen as Error, Loading or Success, each carrying the screen title;
 * only Success holds grid items and the open dialog.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list

import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState

sealed class CannedLyricsUiState(open val title: String) {

    data class Error(override val title: String) : CannedLyricsUiState(title)

    data class Loading(override val title: String) : CannedLyricsUiState(title)

    data class Success(
        override val title: String,
        val list: List<CannedLyricGridItemUiState> = emptyList(),
        val dialogUiState: DialogUiState = DialogUiState.None
    ) : CannedLyricsUiState(title)

    /**
     * Success defaults to None, so no dialog shows until one is set.
     */
    sealed interface DialogUiState {
        data object None : DialogUiState
        data object Guide : DialogUiState
    }

}
