/*
 * Immutable screen state holding artist grid items and region entries, both defaulting to empty
 * lists.
 */
package hk.norrezo.feature.search.global.artist.main

import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.search.global.artist.main.component.ArtistCategoryItemUiState

data class ArtistCategoryUiState(
    val artists: List<GridItemUiState.Artist> = emptyList(),
    val regions: List<ArtistCategoryItemUiState> = emptyList(),
)
