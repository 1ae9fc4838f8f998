/*
 * Stores composable lambdas used around VideoOverlay. They are a black-backed overlay preview with
 * a connected cast state, a WindowSizePreview wrapper of it, and an empty row slot. There are also
 * a cast button slot, time bar progress and scrubber painters in the theme's primary color, and
 * two white 24 dp icons. The preview passes emptyRowContent as trailingOverlayContent, so nothing
 * trailing is drawn.
 */
package hk.norrezo.feature.videoplayer.component.controller

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.audio.cast.ChromeCastState
import hk.norrezo.core.ui.WindowSizePreview
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.core.ui.player.TimeBarScrubber
import hk.norrezo.feature.cast.button.ChromeCastButton
import hk.norrezo.feature.videoplayer.R
import hk.norrezo.feature.videoplayer.component.timebar.ProgressBarUiState

internal object ComposableSingletonsVideoOverlay {
    val emptyRowContent: (@Composable RowScope.() -> Unit) = { -> }

    /**
     * The Box paints black behind the overlay and pins it top-start. isPortrait is true and
     * ChromeCastState.Connected() is set, so the overlay renders as in portrait with casting
     * connected.
     */
    val videoOverlayPreview: (@Composable () -> Unit) = { ->
        Box(
            modifier = Modifier
                .background(Color.Black),
            contentAlignment = Alignment.TopStart,
            content = {
                VideoOverlay(
                    uiState =  VideoControllerUiState(
                        mediaTitle = "孤獨病/一號種子(網上行夢想系MOOV LIVE Music On The Road)",
                        lyricists = "陳卓賢 Ian, 姜濤",
                        progressBarUiState = ProgressBarUiState(
                            progress = 2000,
                            playedProgress = 1000
                        ),
                        chromeCastState = ChromeCastState.Connected(),
                    ),
                    isPortrait = true,
                    trailingOverlayContent = emptyRowContent
                )
            }
        )
    }

    /**
     * Reuses videoOverlayPreview rather than building its own state, so both previews show the
     * same sample.
     */
    val videoOverlayWindowPreview: (@Composable () -> Unit) = { ->
        WindowSizePreview { videoOverlayPreview() }
    }

    val chromeCastButtonContent: (@Composable RowScope.() -> Unit) = { ->
        ChromeCastButton()
    }

    /**
     * The first Float parameter is ignored. Only canvasHeight and cornerRadius reach
     * TimeBarProgress, with the color read from MaterialTheme.
     */
    val timeBarProgressContent: (@Composable (Float, Float, Float) -> Unit) = { _: Float, canvasHeight: Float, cornerRadius: Float ->
        TimeBarProgress(
            canvasHeight = canvasHeight,
            cornerRadius = cornerRadius,
            color = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Both flags pass through unchanged, and only the color is fixed here.
     */
    val timeBarScrubberContent: (@Composable (Boolean, Boolean) -> Unit) = { isPortrait: Boolean, shouldShowControllerUi: Boolean ->
        TimeBarScrubber(
            isPortrait = isPortrait,
            shouldShowControllerUi = shouldShowControllerUi,
            color = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * contentDescription is null, so accessibility services get no label, and the white tint
     * ignores the theme.
     */
    val moreVertIconContent: (@Composable () -> Unit) = { ->
        Icon(painter = painterResource(R.drawable.ic_more_vert), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
    }

    /**
     * Same 24 dp white, unlabeled styling as moreVertIconContent, drawing the fullscreen drawable.
     */
    val fullscreenIconContent: (@Composable () -> Unit) = { ->
        Icon(painter = painterResource(R.drawable.ic_fullscreen), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
    }
}
