/*
 * Holds the screen's artist grid items and region items; both default to empty, so it can be built
 * with no arguments.
 */
package hk.norrezo.ui.screen.search.global.artist.main

import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemUiState

data class ArtistCategoryUiState(
    val artists: List<ArtistGridItemUiState> = emptyList(),
    val regions: List<ArtistCategoryItemUiState> = emptyList()
)
