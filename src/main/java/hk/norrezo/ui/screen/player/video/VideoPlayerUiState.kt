/*
 * State for the video player screen: the controller's state plus the video list, with subtitle,
 * thumbnail and title read from the controller.
 */
package hk.norrezo.ui.screen.player.video

import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.ui.screen.player.video.component.controller.VideoControllerUiState

data class VideoPlayerUiState(
    val videoViewUiState: VideoControllerUiState = VideoControllerUiState(),
    val list: List<VideoListItemUiState> = emptyList(),
) {
    /**
     * Getters rather than constructor properties, so they stay out of equals and copy and always
     * follow videoViewUiState.
     */
    val subtitle get() = videoViewUiState.subtitle
    val thumbnail get() = videoViewUiState.thumbnail
    val title get() = videoViewUiState.title
}
