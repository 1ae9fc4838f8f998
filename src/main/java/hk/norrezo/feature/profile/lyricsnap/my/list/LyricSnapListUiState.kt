/*
 * States the list screen renders: loading, loaded grid items, or an error carrying a tutorial
 * image path.
 */
package hk.norrezo.feature.profile.lyricsnap.my.list

import hk.norrezo.core.ui.grid.GridItemUiState

sealed interface LyricSnapListUiState {
    object Loading : LyricSnapListUiState
    data class Success(
        val list: List<GridItemUiState.CannedLyric>
    ) : LyricSnapListUiState
    data class Error(
        val tutorialImagePath: String
    ) : LyricSnapListUiState
}
