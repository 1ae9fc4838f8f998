/*
 * Describes the playlist screen as loading, error or success, with base-class defaults that each
 * subclass may override.
 */
package hk.norrezo.feature.collection.playlist.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.ui.grid.GridItemUiState

sealed class PlaylistUiState {

    data object Loading : PlaylistUiState()

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : PlaylistUiState()

    /**
     * Unlike the base default, showMore starts true here.
     */
    data class Success(
        override val list: List<GridItemUiState> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : PlaylistUiState()

    /**
     * Filters are hidden only while loading.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Error, is Success -> true
            is Loading -> false
        }

    /**
     * Loading keeps all three base defaults, while Error overrides only the filter, so its list
     * stays empty and showMore stays false.
     */
    open val filterUiState: FilterUiState = FilterUiState()
    /**
     * Only the two flags count, so a changed sortBy alone leaves this false.
     */
    val filterEnabled: Boolean
        get() = filterUiState.autoDownloadOnly || filterUiState.userPlaylistOnly

    open val list: List<GridItemUiState> = emptyList<GridItemUiState>()
    open val showMore: Boolean = false

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
        val autoDownloadOnly: Boolean = false,
        val userPlaylistOnly: Boolean = false,
    )
}
