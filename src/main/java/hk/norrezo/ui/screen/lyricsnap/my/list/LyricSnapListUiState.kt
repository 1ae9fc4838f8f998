/*
 * Models the list screen's three states: loading, a grid of loaded items, or an empty-list state
 * carrying a tutorial image path.
 */
package hk.norrezo.ui.screen.lyricsnap.my.list

import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState

sealed interface LyricSnapListUiState {

    object Loading : LyricSnapListUiState

    data class Success(val list: List<CannedLyricGridItemUiState>) : LyricSnapListUiState

    data class Error(val tutorialImagePath: String) : LyricSnapListUiState

}
