/*
 * Models the audio collection screen as one of three states: Loading, Success or Error. Shared
 * properties take defaults on the base class, so Loading keeps every default, Error overrides only
 * its filter, and Success carries the count, function bar, list and more-menu state. filterEnabled
 * and showFilter are derived from whichever state is current.
 */
package hk.norrezo.ui.screen.collection.audio.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.ui.screen.collection.audio.main.component.AudioFunctionBarUiState

sealed class AudioUiState {
    data object Loading : AudioUiState()

    open val showMore: Boolean = false
    open val list: List<AudioListItemUiState> = emptyList()
    open val filterUiState: FilterUiState = FilterUiState()
    open val moreUiState: MoreUiState = MoreUiState.None

    /**
     * True only when the list is limited to downloaded items; sortBy plays no part, so a
     * non-default sort alone leaves this false.
     */
    val filterEnabled: Boolean
        get() = filterUiState.downloadOnly

    val showFilter: Boolean
        get() = when (this) {
            is Error -> true
            // Loading hides the filter, while Error still shows it along with the filter state it
            // carries.
            Loading -> false
            is Success -> true
        }


    /**
     * showMore defaults to true here, unlike the base default of false; count is stored separately
     * and is not derived from list.
     */
    data class Success(
        val count: Int = 0,
        val functionBarUiState: AudioFunctionBarUiState = AudioFunctionBarUiState(),
        override val list: List<AudioListItemUiState> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState = MoreUiState.None,
    ) : AudioUiState()

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : AudioUiState()

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
        val downloadOnly: Boolean = false,
    )

    sealed class MoreUiState {
        data class Default(
            val autoDownloadEnabled: Boolean = false,
            val unDownloadEnabled: Boolean = false
        ) : MoreUiState()

        /**
         * Loading and Error never override moreUiState, so they always report None.
         */
        data object None : MoreUiState()
    }
}
