/*
 * Immutable holder for a list of artist grid items, empty by default.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.core.ui.grid.GridItemUiState

data class SearchArtistUiState(
    val list: List<GridItemUiState.Artist> = emptyList(),
)
