/*
 * Models the artist collection screen as loading, error, or a loaded list with its sort setting.
 * The base class supplies defaults, so Loading and Error expose an empty list, the default filter
 * and no "show more"; only Success overrides them.
 */
package hk.norrezo.ui.screen.collection.artist.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState

sealed class ArtistUiState {
    open val list: List<ArtistGridItemUiState> = emptyList()
    open val filterUiState = FilterUiState()
    open val showMore = false

    /**
     * Drag reordering is enabled only while the list is sorted by custom order, so dragging never
     * competes with a computed sort.
     */
    val draggable: Boolean get() = filterUiState.sortBy == SortBy.CustomOrder

    // Filter is shown only once the list has loaded
    val showFilter: Boolean get() = this is Success

    data object Loading : ArtistUiState()

    data object Error : ArtistUiState()

    data class Success(
        override val list: List<ArtistGridItemUiState> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : ArtistUiState()

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
    )
}
