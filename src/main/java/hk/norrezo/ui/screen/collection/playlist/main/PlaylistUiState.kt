/*
 * Represents the playlist screen as loading, failed or loaded, with base-class defaults that Error
 * and Success override for the filter settings, grid items and the show-more flag.
 */
package hk.norrezo.ui.screen.collection.playlist.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.grid.IGridItemUiState

sealed class PlaylistUiState {

    data object Loading : PlaylistUiState()

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : PlaylistUiState()

    data class Success(
        override val list: List<IGridItemUiState> = listOf(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : PlaylistUiState()

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
        val autoDownloadOnly: Boolean = false,
        val userPlaylistOnly: Boolean = false,
    )

    /**
     * The filter stays hidden only while loading, so an error still lets the user change filters.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Loading -> false
            is Error -> true
            is Success -> true
        }

    open val filterUiState: FilterUiState = FilterUiState()

    /**
     * Sorting is ignored here; a non-default sortBy with both toggles off still gives false.
     */
    val filterEnabled: Boolean
        get() = filterUiState.let {
            it.autoDownloadOnly || it.userPlaylistOnly
        }

    open val list: List<IGridItemUiState> = listOf()

    /**
     * Only Success defaults this to true.
     */
    open val showMore: Boolean = false
}
