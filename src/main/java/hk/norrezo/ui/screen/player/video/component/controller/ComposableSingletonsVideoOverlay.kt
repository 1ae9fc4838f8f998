/*
 * Supplies small composable pieces for the video overlay, plus previews that show it. The icon
 * helpers draw white 24 dp drawables, and the media route row provides white as the content color
 * around the cast button. videoOverlayPreview draws VideoOverlay on a black box from a fixed
 * sample state that is playing and has a connected cast state. windowSizePreview wraps that
 * preview in WindowSizePreview. The time bar previews pass their arguments through to the shared
 * scrubber and progress drawers and color them with the theme's primary color.
 */
package hk.norrezo.ui.screen.player.video.component.controller

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.cast.MediaRouteButton
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.cast.ChromeCastState
import hk.norrezo.core.ui.WindowSizePreview
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.core.ui.player.TimeBarScrubber
import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState

@Composable
internal fun mediaRouteRowContent(scope: RowScope) {
    // Only calls made through this row get white as LocalContentColor; calling
    // mediaRouteButtonContent directly leaves the content color to whatever the caller provides.
    CompositionLocalProvider(LocalContentColor provides Color.White) {
        mediaRouteButtonContent()
    }
}

/**
 * Both icon helpers pass a null content description, so accessibility services treat the icons as
 * decorative.
 */
@Composable
internal fun moreVertIconContent() =
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(id = R.drawable.ic_more_vert),
        contentDescription = null,
        tint = Color.White
    )

@Composable
internal fun fullscreenIconContent() =
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(id = R.drawable.ic_fullscreen),
        contentDescription = null,
        tint = Color.White
    )

@Composable
internal fun windowSizePreview() =
    WindowSizePreview {
        videoOverlayPreview()
    }

@Composable
internal fun videoOverlayPreview() {
    // The black background gives the white icons and text contrast, as they would have over video.
    Box(
        modifier = Modifier.background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // The cast slot gets an empty lambda, while the Connected cast state still reaches the
        // overlay through uiState.
        VideoOverlay(
            uiState = VideoControllerUiState(
                title = "孤獨病/一號種子(網上行夢想系MOOV LIVE Music On The Road)",
                hosts = "陳卓賢 Ian, 姜濤",
                timebar = ProgressBarUiState(2_000, 1_000),
                cast = ChromeCastState.Connected()
            ),
            isPlaying = true,
            castContent = {}
        )
    }
}

@Composable
internal fun mediaRouteButtonContent() =
    MediaRouteButton()

/**
 * Emits nothing, for row slots that should stay empty.
 */
@Composable
internal fun emptyRowContent(scope: RowScope) = Unit

@Composable
internal fun timeBarScrubberPreview(
    isPlaying: Boolean,
    inFullscreen: Boolean
) =
    TimeBarScrubber(
        enabled = isPlaying,
        dragging = inFullscreen,
        color = MaterialTheme.colorScheme.primary
    )

// only the two ratios are drawn; the first value is not used
@Composable
internal fun timeBarProgressPreview(
    progress: Float,
    progressRatio: Float,
    bufferRatio: Float
) {
    TimeBarProgress(
        progress = progressRatio,
        buffered = bufferRatio,
        playedColor = MaterialTheme.colorScheme.primary
    )
}
