/*
 * Immutable state for the child menu screen; the defaults give a loading menu with an empty title
 * and list and no lyric-snap row.
 */
package hk.norrezo.feature.profile.menu.child

import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.profile.menu.component.ChildMenuListItemUiState

internal data class ChildMenuUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val title: String = "",
    val showLyricSnap: Boolean = false,
    val list: List<ChildMenuListItemUiState> = emptyList(),
)
