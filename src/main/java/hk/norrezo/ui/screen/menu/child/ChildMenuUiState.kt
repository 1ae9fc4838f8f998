/*
 * Holds the child menu's display state, and its defaults describe a loading screen with an empty
 * title, no lyric snap row and no list items.
 */
package hk.norrezo.ui.screen.menu.child

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemUiState

data class ChildMenuUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val title: MultiLanguage = MultiLanguage(),
    val showLyricSnap: Boolean = false,
    val list: List<ChildMenuListItemUiState> = emptyList(),
)
