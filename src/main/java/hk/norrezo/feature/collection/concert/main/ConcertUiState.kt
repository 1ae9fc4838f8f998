/*
 * Models the concert screen as Loading, Success or Error, with list, filterUiState and showMore
 * read from the base type. Success overrides all three, Error overrides only the filter, and
 * Loading keeps the base defaults: an empty list, the default filter and showMore false.
 */
package hk.norrezo.feature.collection.concert.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.ui.grid.GridItemUiState

sealed class ConcertUiState {
    /**
     * Only Loading hides the filter; Error still shows it.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Loading -> false
            is Success -> true
            is Error -> true
        }
    open val list: List<GridItemUiState.Concert> = emptyList()
    open val filterUiState = FilterUiState()
    open val showMore = false

    data class Success(
        override val list: List<GridItemUiState.Concert> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : ConcertUiState()

    data object Loading : ConcertUiState()
    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : ConcertUiState()

    /**
     * Every state that does not pass its own filter sorts by SortBy.CustomOrder.
     */
    data class FilterUiState(
        /**
         * 排序
         */
        val sortBy: SortBy = SortBy.CustomOrder,
    )
}
