/*
 * Renders a horizontal audio progress row: an elapsed-time label, a scrubbable TimeBar, and a
 * total-duration label, all read from ProgressBarUiState. The labels are formatted by the
 * timeString extension below. The bar's colors all derive from one base color. When a scrub ends,
 * the seek is reported through onSeek; if onSeek is null, no scrub-end callback is passed.
 */
package hk.norrezo.feature.audioplayer.landscape.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.player.TimeBar
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.core.ui.player.TimeBarScrubber
import hk.norrezo.feature.audioplayer.AudioPlayerUiState

@Composable
fun ProgressBar(
    modifier: Modifier,
    uiState: AudioPlayerUiState.ProgressBarUiState,
    color: Color = Color(LocalColor.current),
    onSeek: ((Long) -> Unit)? = null
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Keying remember on the raw millisecond value rebuilds the formatted label only when that
        // value changes, so 125000 ms shows "02:05".
        val positionTime by remember(uiState.positionMs) { derivedStateOf { uiState.positionMs.timeString() } }
        val durationTime by remember(uiState.durationMs) { derivedStateOf { uiState.durationMs.timeString() } }
        Text(positionTime, fontSize = 12.sp, color = Color(0xFFA3A3A3), modifier = Modifier.alpha(0.8f))
        Spacer(Modifier.width(2.dp))
        // weight(1f) lets the bar fill whatever width the two labels and spacers leave. The
        // progress slot draws a 4 dp line using the base color at full, half and one-fifth alpha.
        TimeBar(
            durationMs = uiState.durationMs,
            progressMs = uiState.positionMs,
            bufferedMs = uiState.bufferedMs,
            contentPadding = PaddingValues(start = 6.dp, top = 12.dp, end = 6.dp, bottom = 12.dp),
            modifier = Modifier
                .weight(1f)
                .height(28.dp),
            enabled = true,
            onScrubEnd = onSeek,
            progress = { _, progress, buffered ->
                TimeBarProgress(
                    progress, buffered,
                    Modifier.height(4.dp), color, color.copy(.5f), color.copy(.2f)
                )
            },
            scrubber = { enabled, dragged -> TimeBarScrubber(enabled, dragged, color = color) }
        )
        Spacer(Modifier.width(2.dp))
        Text(durationTime, fontSize = 12.sp, color = Color(0xFFA3A3A3), modifier = Modifier.alpha(0.8f))
    }
}

/** Formats milliseconds as "mm:ss", or an empty string when not positive. */
fun Long.timeString(): String {
    // Zero or negative input, such as a duration not yet known, leaves the label blank rather than
    // showing "00:00".
    if (this <= 0L) return ""
    val seconds = this / 1000
    // Minutes never roll over into hours, so 3725000 ms gives 62 minutes and formats as "62:05".
    val minutes = seconds / 60
    val second = (seconds % 60).toInt().toLong()
    // Values below 10 get a leading zero, so 5 seconds becomes "05".
    return "${if (minutes < 10) "0$minutes" else minutes}:${if (second < 10) "0$second" else second}"
}
