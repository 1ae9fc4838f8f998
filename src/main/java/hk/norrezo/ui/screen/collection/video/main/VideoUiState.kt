/*
 * Models a video list screen as loading, error or success, each carrying a list, a filter and a
 * show-more flag. Base defaults let callers read these from any state without casting.
 */
package hk.norrezo.ui.screen.collection.video.main

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.ui.list.VideoListItemUiState

sealed class VideoUiState {
    open val list: List<VideoListItemUiState> = emptyList()
    open val filterUiState: FilterUiState = FilterUiState()
    open val showMore: Boolean = false
    /**
     * Error keeps the filter visible so the sort choice can still be changed after a failure. Only
     * Loading hides it.
     */
    val showFilter get() = when(this){
        is Error -> true
        is Loading -> false
        is Success -> true
    }
    
    data object Loading : VideoUiState()
    
    data class Error(
        override val filterUiState: FilterUiState = FilterUiState(),
    ) : VideoUiState()
    
    data class Success(
        override val list: List<VideoListItemUiState> = emptyList(),
        override val filterUiState: FilterUiState = FilterUiState(),
        override val showMore: Boolean = true,
    ): VideoUiState() {
        val count get() = list.count()
    }
    
    data class FilterUiState(
        val sortBy: SortBy = SortBy.CustomOrder
    )
}
