/*
 * Holds the videos to reorder, empty until data arrives.
 */
package hk.norrezo.ui.screen.collection.video.reorder

import hk.norrezo.core.model.ui.list.VideoListItemUiState

data class VideoReorderUiState(
    val list: List<VideoListItemUiState> = listOf(),
)
