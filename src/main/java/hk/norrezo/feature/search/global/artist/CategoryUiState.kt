/*
 * Groups artist grid items with region entries; both lists default to empty.
 */
package hk.norrezo.feature.search.global.artist

import hk.norrezo.core.ui.grid.GridItemUiState

data class CategoryUiState(
    val artists: List<GridItemUiState.Artist> = emptyList(),
    val regions: List<RegionUiState> = emptyList(),
)
