/*
 * Models the download queue screen as Loading, Success or Error, exposing a list, filter settings
 * and a showMore flag through base properties that Loading and Error leave at their defaults. The
 * derived getters read only those properties, so they work on any state.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.list.AudioListItemUiState

sealed class QueueUiState {
    open val showMore: Boolean = false
    open val list: List<AudioListItemUiState> = emptyList()
    open val filterUiState: FilterUiState = FilterUiState()

    /**
     * Inherits every default, so count is 0, showMore is false and showFilter is false.
     */
    data object Loading : QueueUiState()

    data class Success(
        override val list: List<AudioListItemUiState> = emptyList(),
        val alertUiState: AlertUiState = AlertUiState(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ) : QueueUiState()

    /**
     * Keeps the filter settings while the list stays empty and showMore stays false.
     */
    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : QueueUiState()


    val count: Int
        get() = list.size

    val filterEnabled: Boolean
        get() = filterUiState.let { it.hiResOnly || it.pendingOnly }

    val showFilter: Boolean
        get() = when (this) {
            is Error -> true
            is Loading -> false
            is Success -> true
        }


    data class FilterUiState(
        val hiResOnly: Boolean = false,
        val pendingOnly: Boolean = false,
        val sortBy: SortBy = SortBy.CustomOrder,
    )

    data class AlertUiState(
        val errorOfflineMode: Boolean = false,
        val errorWifiDownloadOnly: Boolean = false,
        val errorOverLimit: Boolean = false,
        val errorFreeMember: Boolean = false,
        val errorCancel24bit: Boolean = false,
    )

}
