/*
 * Holds the video player screen state: the controller state and a product list, both empty by
 * default.
 */
package hk.norrezo.feature.videoplayer

import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.feature.videoplayer.component.controller.VideoControllerUiState

data class VideoPlayerUiState(
    val videoViewUiState: VideoControllerUiState = VideoControllerUiState(),
    val list: List<ProductListItemUiState> = emptyList(),
) {
    /**
     * These values are read from the controller state on each access rather than stored.
     */
    val subtitle: String
        get() = videoViewUiState.subtitle
    val title: String
        get() = videoViewUiState.title
}
