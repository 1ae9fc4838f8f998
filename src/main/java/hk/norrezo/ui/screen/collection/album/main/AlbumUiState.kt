/*
 * Models the album screen as loading, success or error states that share filter settings, an album
 * list and a more-options flag, from which the filter and drag flags are derived.
 */
package hk.norrezo.ui.screen.collection.album.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState

sealed class AlbumUiState {

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
        val autoDownloadOnly: Boolean = false,
    )

    /**
     * Loading keeps these base defaults, so its sort is CustomOrder with no filter, which makes
     * draggable true.
     */
    open val filterUiState: FilterUiState = FilterUiState()

    open val showMore: Boolean = false

    open val list: List<AlbumGridItemUiState> = emptyList()

    data object Loading : AlbumUiState()

    data class Success(
        override val list: List<AlbumGridItemUiState> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : AlbumUiState()

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState()
    ) : AlbumUiState()

    // Reordering is only allowed in custom order with no filter applied
    val draggable: Boolean get() = filterUiState.sortBy == SortBy.CustomOrder && !filterEnabled

    /**
     * Only the auto-download switch counts as a filter; the sort choice does not.
     */
    val filterEnabled: Boolean get() = filterUiState.autoDownloadOnly

    /**
     * Hidden only while loading.
     */
    val showFilter
        get() = when (this) {
            is Error -> true
            Loading -> false
            is Success -> true
        }

}
