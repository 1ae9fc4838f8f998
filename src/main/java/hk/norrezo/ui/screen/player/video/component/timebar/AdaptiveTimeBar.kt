/*
 * Draws a seekable playback time bar whose layout follows the current window width class. Both
 * branches pass the same duration, position and buffered values from ProgressBarUiState into
 * TimeBar and send seek events straight to onSeekTo. They differ only in width and in which
 * scrubber and track lambdas they supply. The lambdas are top-level values, so they are created
 * once and the same instances are passed on every composition.
 */
package hk.norrezo.ui.screen.player.video.component.timebar

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.player.TimeBar
import androidx.compose.material3.MaterialTheme
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.core.ui.player.TimeBarScrubber

@Composable
fun AdaptiveTimeBar(
    uiState: ProgressBarUiState,
    onSeekTo: (Long) -> Unit,
) {
    // In a compact window only the height is set here; any other width class takes the narrower,
    // centred branch below.
    if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
        TimeBar(
            durationMs = uiState.durationMs,
            positionMs = uiState.positionMs,
            bufferedMs = uiState.bufferedMs,
            modifier = Modifier
                .height(28.dp),
            contentPadding = PaddingValues(12.dp),
            scrubberEnabled = true,
            onSeek = onSeekTo,
            scrubber = invokeScrubberPreview,
            track = invokeProgressPreview,
        )
    } else {
        // BoxWithConstraints exposes maxWidth so the bar can be sized from the space available.
        // For example, a maxWidth of 900.dp gives 900 / 3 * 2 = 600.dp, centred by
        // contentAlignment.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            TimeBar(
                durationMs = uiState.durationMs,
                positionMs = uiState.positionMs,
                bufferedMs = uiState.bufferedMs,
                modifier = Modifier
                    .width(maxWidth / 3 * 2)
                    .height(28.dp),
                contentPadding = PaddingValues(12.dp),
                scrubberEnabled = true,
                onSeek = onSeekTo,
                scrubber = invokeScrubberDefault,
                track = invokeProgressDefault,
            )
        }
    }
}

/**
 * Scrubber slot for compact windows: it forwards the enabled and visible flags and colours the
 * thumb from the current theme's primary colour.
 */
private val invokeScrubberPreview: @Composable (Boolean, Boolean) -> Unit = { isEnabled, isVisible ->
    TimeBarScrubber(isEnabled, isVisible, color = MaterialTheme.colorScheme.primary)
}

/**
 * Track slot for compact windows: it draws the played and buffered fractions, with the played part
 * in primary.
 */
private val invokeProgressPreview: @Composable (Float, Float, Float) -> Unit = { extra, progress, buffered ->
    TimeBarProgress(progress, buffered, playedColor = MaterialTheme.colorScheme.primary)
}

/**
 * Scrubber slot for wider windows, drawn with the same primary colour.
 */
private val invokeScrubberDefault: @Composable (Boolean, Boolean) -> Unit = { isEnabled, isVisible ->
    TimeBarScrubber(isEnabled, isVisible, color = MaterialTheme.colorScheme.primary)
}

/**
 * Track slot for wider windows, passing the progress and buffered fractions to TimeBarProgress.
 */
private val invokeProgressDefault: @Composable (Float, Float, Float) -> Unit = { extra, progress, buffered ->
    TimeBarProgress(progress, buffered, playedColor = MaterialTheme.colorScheme.primary)
}
