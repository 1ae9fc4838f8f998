/*
 * Holds the artist grid items for search results, empty by default.
 */
package hk.norrezo.feature.onboarding.artist.search

import hk.norrezo.core.ui.grid.GridItemUiState

data class SearchArtistUiState(
  val list: List<GridItemUiState.Artist> = emptyList(),
)
