/*
 * Models the audio collection screen as Loading, Error or Success, with base-class defaults so
 * screen code can read list, filter and more-menu fields without checking the case. Only Success
 * carries a count, a function bar and a list, and it shows the more button by default. Error
 * overrides only the filter, and Loading uses every default.
 */
package hk.norrezo.feature.collection.audio.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.feature.collection.audio.main.component.AudioFunctionBarUiState

sealed class AudioUiState {

    open val showMore: Boolean = false

    open val list: List<ProductListItemUiState> = emptyList()

    open val filterUiState: FilterUiState = FilterUiState()

    open val moreUiState: MoreUiState = MoreUiState.None

    /**
     * True only when the download-only filter is on, so a changed sort order alone does not mark
     * the filter as enabled.
     */
    val filterEnabled: Boolean
        get() = filterUiState.downloadOnly

    /**
     * Loading hides the filter bar, while Error and Success both show it.
     */
    val showFilter: Boolean
        get() = when (this) {
            is Success -> true
            is Loading -> false
            is Error -> true
        }

    data object Loading : AudioUiState()

    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : AudioUiState()

    data class Success(
        val count: Int = 0,
        val functionBarUiState: AudioFunctionBarUiState = AudioFunctionBarUiState(),
        override val list: List<ProductListItemUiState> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState = MoreUiState.None,
    ) : AudioUiState()

    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder,
        val downloadOnly: Boolean = false,
    )

    sealed class MoreUiState {

        data object None : MoreUiState()

        data class Default(
            val autoDownloadEnabled: Boolean = false,
            val unDownloadEnabled: Boolean = false,
        ) : MoreUiState()
    }
}
