/*
 * Lays out the full-screen video player as a black box that fills the screen and centres a video
 * surface. The overlay is handed to the surface as content, and every callback is passed straight
 * through to that overlay.
 */
package hk.norrezo.ui.screen.player.video.flex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import hk.norrezo.ui.screen.player.video.VideoPlayerUiState
import hk.norrezo.ui.screen.player.video.component.VideoSurface
import hk.norrezo.ui.screen.player.video.component.controller.VideoOverlay

/**
 * Each callback defaults to an empty lambda, so a caller can leave out any control it does not
 * handle.
 */
@Composable
internal fun FullScreenMode(
    uiState: VideoPlayerUiState,
    onPrevious: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onLike: () -> Unit = {},
    onMore: () -> Unit = {},
    onRotate: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        // The second aspectRatio argument makes it try the height constraint before the width when
        // sizing the surface to about 16:9.
        VideoSurface(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.78f, true),
            {
                // Only the nested videoViewUiState is read from uiState here.
                VideoOverlay(
                    uiState.videoViewUiState,
                    onPrevious = onPrevious,
                    onPlayPause = onPlayPause,
                    onNext = onNext,
                    onSeek = onSeek,
                    onLike = onLike,
                    onMore = onMore,
                    onRotate = onRotate,
                )
            },
        )
    }
}
