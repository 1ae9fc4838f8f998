/*
 * Draws a compact landscape player bar: a 100dp column holding a row with the track title,
 * subtitle and a play/pause button, with a seek bar under it. All content comes from three UI
 * state objects passed in by the caller. User actions leave only through the onPlayOrPause and
 * onSeek callbacks, so playback state changes only when the caller pushes new state back in. One
 * color tints the button and every part of the seek bar.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.player.TimeBar
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.core.ui.player.TimeBarScrubber
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.button.PlayOrPauseButton
import hk.norrezo.ui.screen.player.audio.component.text.MarqueeTextWithFadeEdge

/**
 * The color default wraps LocalColor.current in Color(...), so callers that pass nothing follow
 * the surrounding accent color.
 */
@Composable
fun MiniControlBar(
    mediaMetadataUiState: AudioPlayerUiState.MediaMetadataUiState,
    playControlUiState: AudioPlayerUiState.PlayControlUiState,
    progressBarUiState: AudioPlayerUiState.ProgressBarUiState,
    color: Color = Color(LocalColor.current),
    onPlayOrPause: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
) {
    // Because statusBarsPadding comes after height(100.dp), the inset is taken from inside the
    // fixed 100dp. The children add up to exactly 100dp (72dp row plus 28dp time bar).
    Column(
        modifier = Modifier.fillMaxWidth().height(100.dp).statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(72.dp).padding(
                start = 16.dp,
                end = 16.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            // In the Loading state nothing is drawn here, so no weighted column fills the row. The
            // play/pause button then sits just after the spacers near the start instead of at the
            // far end.
            when (mediaMetadataUiState) {
                AudioPlayerUiState.MediaMetadataUiState.Loading -> {}
                is AudioPlayerUiState.MediaMetadataUiState.Success -> {
                    // weight(1f) gives the text column all width left after the spacers and the
                    // 42dp button, which pushes the button to the row's end.
                    Column(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        MarqueeTextWithFadeEdge(
                            text = mediaMetadataUiState.title,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 26.sp,
                            textAlign = TextAlign.Start,
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                        // The subtitle uses the same onSurface color at 80% alpha, so it reads as
                        // secondary to the 26sp title.
                        MarqueeTextWithFadeEdge(
                            text = mediaMetadataUiState.subtitle,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface.copy(
                                alpha = 0.8f,
                            ),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.size(8.dp))
            // selected mirrors playControlUiState.playing, so the button's look follows the
            // reported playing state and not its own clicks.
            PlayOrPauseButton(
                modifier = Modifier.size(42.dp),
                selected = playControlUiState.playing,
                tint = color,
                onClick = onPlayOrPause,
            )
        }
        // Inside the 28dp height, 12dp top and bottom padding leave 4dp, which matches the 4dp
        // TimeBarProgress track. The track shades the same color at alpha 1, 0.5 and 0.2 for
        // played, buffered and unplayed. onSeek passes the chosen Long position straight to the
        // caller.
        TimeBar(
            modifier = Modifier.height(28.dp),
            durationMs = progressBarUiState.durationMs,
            positionMs = progressBarUiState.positionMs,
            bufferedMs = progressBarUiState.bufferedMs,
            contentPadding = PaddingValues(
                start = 6.dp,
                top = 12.dp,
                end = 6.dp,
                bottom = 12.dp,
            ),
            scrubberEnabled = true,
            onSeek = { onSeek(it) },
            track = { _, progress, buffered ->
                TimeBarProgress(
                    progress = progress,
                    buffered = buffered,
                    modifier = Modifier
                        .height(4.dp),
                    playedColor = color,
                    bufferedColor = color.copy(alpha = 0.5f),
                    unplayedColor = color.copy(alpha = 0.2f),
                )
            },
            scrubber = { visible, dragging ->
                TimeBarScrubber(
                    enabled = visible,
                    dragging = dragging,
                    color = color,
                )
            },
        )
    }
}

/**
 * Renders light and dark variants at 400x100dp, the same height as the bar.
 */
@Preview(name = "Light", widthDp = 400, heightDp = 100)
@Preview(name = "Dark", widthDp = 400, heightDp = 100, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
}
