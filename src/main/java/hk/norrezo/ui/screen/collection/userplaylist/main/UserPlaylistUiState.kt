/*
 * Models a user playlist screen as a sealed state with Loading, Success and Error variants. The
 * base class gives defaults for the header, filter, more menu, dialog and showMore, and Success
 * and Error override some of them through constructor parameters. Loading keeps every default, so
 * its header stays Loading and showMore stays false. The derived properties at the bottom read
 * whichever value the current variant provides.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.list.IListItemUiState

sealed class UserPlaylistUiState {

    open val showMore: Boolean = false

    open val headerUiState: HeaderUiState = HeaderUiState.Loading

    open val filterUiState: FilterUiState = FilterUiState()

    open val moreUiState: MoreUiState = MoreUiState.None

    open val dialogUiState: DialogUiState = DialogUiState.None

    data object Loading : UserPlaylistUiState()

    data class Success(
        override val headerUiState: HeaderUiState,
        val list: List<IListItemUiState> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
        override val dialogUiState: DialogUiState = DialogUiState.None,
    ) : UserPlaylistUiState() {
        /**
         * Follows the list size, so it is zero for the default empty list.
         */
        val count: Int get() = list.size
    }

    data class Error(
        override val headerUiState: HeaderUiState,
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : UserPlaylistUiState()

    sealed class HeaderUiState {
        data object Loading : HeaderUiState()
        data class Success(
            val title: String = "",
            val thumbnail: String? = null,
            val description: String? = null,
        ) : HeaderUiState()
    }

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
        val downloadOnly: Boolean = false,
    )

    sealed class MoreUiState {
        data object None : MoreUiState()

        data class Default(
            val autoDownloadEnabled: Boolean = false,
            val unDownloadEnabled: Boolean = false,
            val addToPlaylistEnabled: Boolean = false,
        ) : MoreUiState()
    }

    sealed class DialogUiState {
        data object None : DialogUiState()
        data object ConfirmDelete : DialogUiState()
    }

    /**
     * Only downloadOnly counts as an active filter, so a sortBy other than CustomOrder leaves this
     * false.
     */
    val filterEnabled get() = filterUiState.downloadOnly

    /**
     * An exhaustive when over the sealed variants, so adding a variant fails to compile until it
     * is handled here.
     */
    val showFilter
        get() = when (this) {
            is Error -> true
            Loading -> false
            is Success -> true
        }

    /**
     * Empty whenever the header is not Success, for example in Loading or in an Error built with a
     * Loading header.
     */
    val title: String
        get() = (headerUiState as? HeaderUiState.Success)?.title ?: ""
}
