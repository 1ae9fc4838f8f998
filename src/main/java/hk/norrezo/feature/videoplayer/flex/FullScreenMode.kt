/*
 * Shows the video player in full screen: a black box fills the screen and centres a video surface,
 * and the overlay drawn inside that surface hands each control action back to the caller's
 * callbacks. Every callback defaults to doing nothing, so a caller can pass only the ones it
 * needs.
 */
package hk.norrezo.feature.videoplayer.flex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import hk.norrezo.feature.videoplayer.VideoPlayerUiState
import hk.norrezo.feature.videoplayer.component.VideoSurface
import hk.norrezo.feature.videoplayer.component.controller.VideoOverlay

@Composable
internal fun FullScreenMode(
    uiState: VideoPlayerUiState,
    onPrevious: () -> Unit = {},
    onPlayOrPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeekTo: (position: Long) -> Unit = {},

    onLike: () -> Unit = {},
    onMore: () -> Unit = {},
    onRotate: () -> Unit = {},
) = Box(
    modifier = Modifier.fillMaxSize().background(Color.Black),
    contentAlignment = Alignment.Center
) {
    // Height is matched first: on a landscape screen 1080 pixels tall, the 1.78 ratio gives about
    // 1922 by 1080, and the black background fills the rest.
    VideoSurface(
        modifier = Modifier.fillMaxWidth()
            .aspectRatio(ratio = 1.78f, matchHeightConstraintsFirst = true)
    ) {
        // Of the whole uiState, only videoViewUiState reaches the overlay.
        VideoOverlay(
            videoViewUiState = uiState.videoViewUiState,
            onPrevious = onPrevious,
            onPlayOrPause = onPlayOrPause,
            onNext = onNext,
            onSeekTo = onSeekTo,

            onLike = onLike,
            onMore = onMore,
            onRotate = onRotate,
        )
    }
}
