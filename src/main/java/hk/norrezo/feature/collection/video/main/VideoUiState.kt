/*
 * Models the video screen as Loading, Success or Error, each exposing filter settings, a product
 * list and a show-more flag; the base gives empty defaults, with showMore false except in Success.
 */
package hk.norrezo.feature.collection.video.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.ui.list.ProductListItemUiState

sealed class VideoUiState {
    open val filterUiState = FilterUiState()
    open val list: List<ProductListItemUiState> = listOf()
    open val showMore = false

    /**
     * Only Loading hides the filter; Error still shows it with its kept filter settings.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Error -> true
            Loading -> false
            is Success -> true
        }

    data object Loading : VideoUiState()

    data class Success(
        override val list: List<ProductListItemUiState> = listOf(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : VideoUiState() {
        val count: Int
            get() = list.count()
    }

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : VideoUiState()

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
    )
}
