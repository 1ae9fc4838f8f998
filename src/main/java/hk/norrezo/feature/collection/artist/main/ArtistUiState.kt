/*
 * Models the artist screen as loading, error or success; Loading and Error keep the empty base
 * defaults.
 */
package hk.norrezo.feature.collection.artist.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.ui.grid.GridItemUiState

internal sealed class ArtistUiState {
    open val list: List<GridItemUiState.Artist> = emptyList()
    open val filterUiState = FilterUiState()
    open val showMore = false

    /**
     * The when must cover every sealed subclass, so a new subclass needs a case here.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Error, is Loading -> false
            is Success -> true
        }

    data object Loading : ArtistUiState()
    data object Error : ArtistUiState()

    /**
     * Defaults showMore to true, unlike the base false.
     */
    data class Success(
        override val list: List<GridItemUiState.Artist> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : ArtistUiState()

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
    )
}
