/*
 * Defines the three states of the saved lyric snap list screen: loading, no saved snaps with a
 * tutorial image, and a list of grid items.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.list

import hk.norrezo.core.ui.grid.GridItemUiState

sealed interface LyricSnapListUiState {
    object Loading : LyricSnapListUiState
    data class Error(
        val tutorialImagePath: String
    ) : LyricSnapListUiState
    data class Success(
        val list: List<GridItemUiState.CannedLyric>
    ) : LyricSnapListUiState
}
