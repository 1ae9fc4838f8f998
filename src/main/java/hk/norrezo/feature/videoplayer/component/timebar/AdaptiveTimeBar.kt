/*
 * Draws a seekable playback time bar from a ProgressBarUiState and picks its layout from the
 * current window width class. Duration, position and buffered values pass straight through to
 * TimeBar. Seek requests are forwarded to the caller's onSeekTo. Both branches use the same
 * height, padding, thumb and track, so a change to one usually belongs in both.
 */
package hk.norrezo.feature.videoplayer.component.timebar

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.player.TimeBar
import hk.norrezo.core.ui.player.TimeBarDefaults

@Composable
fun AdaptiveTimeBar(
    uiState: ProgressBarUiState,
    onSeekTo: (Long) -> Unit,
) {
    // Only the Compact class takes this branch, and every other width class falls to the centred
    // layout.
    if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
        // No width modifier is set here, unlike the wide branch, so TimeBar's own sizing decides
        // the width.
        TimeBar(
            modifier = Modifier.height(28.dp),
            duration = uiState.durationMs,
            currentTime = uiState.positionMs,
            bufferedDuration = uiState.bufferedMs,
            contentPadding = PaddingValues(12.dp),
            seekable = true,
            onSeekTo = { onSeekTo(it) },
            thumb = { TimeBarDefaults.Thumb() },
            track = { TimeBarDefaults.Track() }
        )
    } else {
        // On wider screens the bar takes two thirds of the available width, centred.
        BoxWithConstraints(
            Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
        ) {
            // maxWidth comes from BoxWithConstraints, so a 900.dp parent gives 900 / 3 * 2 =
            // 600.dp for the bar.
            TimeBar(
                modifier = Modifier
                    .width(maxWidth / 3 * 2)
                    .height(28.dp),
                duration = uiState.durationMs,
                currentTime = uiState.positionMs,
                bufferedDuration = uiState.bufferedMs,
                contentPadding = PaddingValues(12.dp),
                seekable = true,
                onSeekTo = { onSeekTo(it) },
                thumb = { TimeBarDefaults.Thumb() },
                track = { TimeBarDefaults.Track() }
            )
        }
    }
}
