/*
 * Models the download queue screen as one of three states, with the list, filter and paging
 * properties declared on the base so callers can read them without casting. The derived count and
 * filter flags therefore work for every state.
 */
package hk.norrezo.feature.download.queue

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.ui.list.ProductListItemUiState

sealed class QueueUiState {

    data object Loading : QueueUiState()

    data class Success(
        override val list: List<ProductListItemUiState> = emptyList(),
        val alertUiState: AlertUiState = AlertUiState(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : QueueUiState()

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : QueueUiState()

    /**
     * These defaults apply wherever a state doesn't override them. Loading keeps all three, and
     * Error keeps the empty list (count 0) and showMore false.
     */
    open val showMore: Boolean = false
    open val list = listOf<ProductListItemUiState>()
    open val filterUiState = FilterUiState()

    data class AlertUiState(
        val errorOfflineMode: Boolean = false,
        val errorWifiDownloadOnly: Boolean = false,
        val errorOverLimit: Boolean = false,
        val errorFreeMember: Boolean = false,
        val errorCancel24bit: Boolean = false,
    )

    data class FilterUiState(
        val hiResOnly: Boolean = false,
        val pendingOnly: Boolean = false,
        val sortBy: SortBy = SortBy.CustomOrder,
    )

    val count: Int
        get() = list.count()
    /**
     * Only the two toggles count here, so a non-default sortBy alone leaves this false.
     */
    val filterEnabled: Boolean
        get() = filterUiState.hiResOnly || filterUiState.pendingOnly
    /**
     * Loading is the only state that hides the filters, and it holds only the default
     * FilterUiState.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Success -> true
            is Error -> true
            is Loading -> false
        }
}
