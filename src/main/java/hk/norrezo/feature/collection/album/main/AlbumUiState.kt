/*
 * Models the album screen as loading, error or success states, with base-class defaults for the
 * list, filter and show-more values that Error and Success partly override.
 */
package hk.norrezo.feature.collection.album.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.ui.grid.GridItemUiState

sealed class AlbumUiState {
    data object Loading : AlbumUiState()

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : AlbumUiState()

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
        val autoDownloadOnly: Boolean = false,
    )

    data class Success(
        override val list: List<GridItemUiState.Album> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : AlbumUiState()

    /**
     * Loading and Error keep this empty default, and only Success overrides it.
     */
    open val list: List<GridItemUiState.Album> = emptyList()

    /**
     * Filter controls show in every state except Loading.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Loading -> false
            is Error -> true
            is Success -> true
        }

    open val filterUiState: FilterUiState = FilterUiState()

    /**
     * True only when the auto-download-only filter is on, and the sort order doesn't count.
     */
    val filterEnabled: Boolean
        get() = filterUiState.autoDownloadOnly

    open val showMore: Boolean = false
}
