/*
 * Holds composable lambdas as stored values: a preview that renders BottomControl with sample
 * VideoControllerUiState, a wrapper that shows that preview under WindowSizePreview, and a close
 * icon tinted with the theme's primary color. Each lambda is built once, when the object is first
 * used.
 */
package hk.norrezo.feature.videoplayer.component.controller

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.WindowSizePreview
import hk.norrezo.core.ui.icon.CloseIcon
import hk.norrezo.feature.videoplayer.component.timebar.ProgressBarUiState

internal object ComposableSingletonsBottomControl {
    /**
     * Only title, lyricists and progress values are set, so every other VideoControllerUiState
     * field keeps its default.
     */
    val bottomControlPreview: (@Composable () -> Unit) = { ->
        BottomControl(
            uiState = VideoControllerUiState(
                mediaTitle = "孤獨病/一號種子(網上行夢想系MOOV LIVE Music On The Road)",
                lyricists = "陳卓賢 Ian, 姜濤",
                progressBarUiState = ProgressBarUiState(
                    progress = 2000,
                    playedProgress = 1000
                ),
            )
        )
    }

    /**
     * Wraps bottomControlPreview so the same bottom control can be shown under WindowSizePreview's
     * sizing.
     */
    val bottomControlWindowPreview: (@Composable () -> Unit) = { ->
        WindowSizePreview { bottomControlPreview() }
    }

    val closeIconContent: (@Composable () -> Unit) = { ->
        CloseIcon(color = MaterialTheme.colorScheme.primary)
    }
}
