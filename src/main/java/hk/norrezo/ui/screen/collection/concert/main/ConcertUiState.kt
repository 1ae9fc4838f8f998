/*
 * Models the concert grid screen as Loading, Error or Success, with base defaults for filter, list
 * and show-more that each state may override, and derives dragging and filter visibility from the
 * current state.
 */
package hk.norrezo.ui.screen.collection.concert.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState

sealed class ConcertUiState {
    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
    )

    open val filterUiState: FilterUiState = FilterUiState()
    /**
     * Reordering is allowed only under custom sort, so Loading, whose default filter uses
     * CustomOrder, also reports true.
     */
    val draggable: Boolean
        get() = filterUiState.sortBy == SortBy.CustomOrder

    data object Loading : ConcertUiState()

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : ConcertUiState()

    data class Success(
        override val list: List<ConcertGridItemUiState> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : ConcertUiState()

    open val list: List<ConcertGridItemUiState> = emptyList()
    /**
     * The filter is hidden only while loading.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Loading -> false
            is Error -> true
            is Success -> true
        }
    /**
     * Only Success overrides this, defaulting to true.
     */
    open val showMore = false
}
