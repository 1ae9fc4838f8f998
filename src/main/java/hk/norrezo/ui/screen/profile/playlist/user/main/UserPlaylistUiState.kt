/*
 * Models the user playlist screen as three states (Loading, Success, Error), each exposing header,
 * filter, dialog and "more" menu sub-states through open properties with defaults. Loading keeps
 * every default, so its header stays Loading, no dialog or menu appears and the filter is off.
 * Success and Error override what they carry, and derived properties read these sub-states so
 * callers can query any variant the same way.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.list.IListItemUiState

sealed class UserPlaylistUiState {

    /**
     * Stays false unless a variant overrides it; only Success does, and it defaults to true there.
     */
    open val showMore: Boolean get() = false

    open val dialogUiState: DialogUiState = DialogUiState.None

    open val filterUiState: FilterUiState = FilterUiState()

    open val headerUiState: HeaderUiState = HeaderUiState.Loading

    open val moreUiState: MoreUiState = MoreUiState.None

    val filterEnabled get() = filterUiState.downloadOnly

    /**
     * The filter row appears once loading ends, whether it succeeded or failed.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Success -> true
            is Error -> true
            is Loading -> false
        }

    /**
     * Empty until the header succeeds; for example, an Error holding a Loading header yields "".
     */
    val title: String get() = (headerUiState as? HeaderUiState.Success)?.title ?: ""

    sealed class MoreUiState {
        data object None : MoreUiState()
        data class Default(
            val autoDownloadEnabled: Boolean = false,
            val unDownloadEnabled: Boolean = false,
            val addToPlaylistEnabled: Boolean = false,
        ) : MoreUiState()
    }

    sealed class HeaderUiState {
        data class Success(
            val title: String = "",
            val thumbnail: String? = null,
            val description: String? = null,
        ) : HeaderUiState()

        data object Loading : HeaderUiState()
    }

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
        val downloadOnly: Boolean = false,
    )

    data class Success(
        override val headerUiState: HeaderUiState,
        val list: List<IListItemUiState> = listOf(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
        override val dialogUiState: DialogUiState = DialogUiState.None,
    ) : UserPlaylistUiState() {
        /**
         * Counts only the items currently in the list.
         */
        val count get() = list.size
    }

    data object Loading : UserPlaylistUiState()

    data class Error(
        override val headerUiState: HeaderUiState,
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : UserPlaylistUiState()

    sealed class DialogUiState {
        data object None : DialogUiState()
        data object ConfirmDelete : DialogUiState()
    }

}
