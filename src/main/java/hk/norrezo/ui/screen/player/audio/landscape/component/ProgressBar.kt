/*
 * Lays out one horizontal row for the landscape audio player: the elapsed time label, a TimeBar
 * that takes all remaining width, and the total duration label. Values come from
 * ProgressBarUiState, both labels are formatted by the timeString extension below, and seek
 * gestures on the bar are sent to the optional onSeek callback.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component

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
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

/**
 * color defaults to the LocalColor value wrapped in Color and tints both the track and the
 * scrubber. A null onSeek becomes an empty lambda, so the bar is still drawn but seeks are
 * ignored.
 */
@Composable
fun ProgressBar(
    modifier: Modifier,
    uiState: AudioPlayerUiState.ProgressBarUiState,
    color: Color = Color(LocalColor.current),
    onSeek: ((Long) -> Unit)? = null,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // remember is keyed on positionMs, so the label is rebuilt only when the position changes.
        // Recompositions caused by other fields reuse the cached string.
        val positionText by remember(uiState.positionMs) { derivedStateOf { uiState.positionMs.timeString() } }
        // The duration label follows the same rule, keyed on durationMs.
        val durationText by remember(uiState.durationMs) { derivedStateOf { uiState.durationMs.timeString() } }
        // Current time
        Text(positionText, modifier = Modifier.alpha(0.8f), color = Color(0xFFA3A3A3), fontSize = 12.sp)
        Spacer(modifier = Modifier.width(2.dp))
        // Progress
        TimeBar(
            durationMs = uiState.durationMs,
            positionMs = uiState.positionMs,
            bufferedMs = uiState.bufferedMs,
            modifier = Modifier
                .weight(1f)
                .height(28.dp),
            contentPadding = PaddingValues(6.dp, 12.dp, 6.dp, 12.dp),
            onSeek = onSeek ?: {},
            track = { _, progress, bufferedProgress ->
                TimeBarProgress(
                    progress,
                    bufferedProgress,
                    Modifier.height(4.dp),
                    color,
                    color.copy(alpha = 0.5f),
                    color.copy(alpha = 0.2f)
                )
            },
            scrubber = { scrubActive, isPressed ->
                TimeBarScrubber(scrubActive, isPressed, color = color)
            },
        )
        // Matches the 2 dp gap before the bar, so both labels sit the same distance from it.
        Spacer(modifier = Modifier.width(2.dp))
        Text(durationText, modifier = Modifier.alpha(0.8f), color = Color(0xFFA3A3A3), fontSize = 12.sp)
    }
}

/**
 * Formats milliseconds as minutes and seconds, each padded to two digits. Minutes never roll over
 * into hours: 3,725,000 ms gives 3725 s, which is 62 min 5 s and prints as "62:05".
 */
fun Long.timeString(): String {
    // A zero or negative value gives an empty label. Any positive value below 1000 still prints
    // "00:00".
    if (this <= 0L) return ""
    // Integer division drops the leftover milliseconds, so 125,999 ms becomes 125 s and prints as
    // "02:05".
    val totalSeconds = this / 1000
    val sec = 60
    val minutes = totalSeconds / sec
    val seconds = (totalSeconds % sec).toInt()
    // Only single digits get a leading zero. Three-digit minutes print unchanged.
    val minutesText = if (minutes < 10) "0$minutes" else "$minutes"
    val secondsText = if (seconds < 10) "0$seconds" else "$seconds"
    return "$minutesText:$secondsText"
}
