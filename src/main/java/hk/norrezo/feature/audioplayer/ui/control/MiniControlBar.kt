/*
 * Renders a compact player bar from a PlayerUiState: a row with the title, subtitle and a
 * play/pause button, above a time bar showing played and buffered progress. The state's color is
 * turned into a Compose Color once and shared by the button and every part of the time bar, so all
 * accents follow one value. User actions leave only through the two callbacks, play/pause and
 * seek, with the seek position passed as a Long.
 */
package hk.norrezo.feature.audioplayer.ui.control

import android.content.res.Configuration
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.player.TimeBar
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.core.ui.player.TimeBarScrubber
import hk.norrezo.feature.audioplayer.model.PlayerUiState

/**
 * Holds no state apart from the remembered color; callers recompose it with a new uiState to
 * update the text, play state and progress.
 */
@Composable
internal fun MiniControlBar(
    uiState: PlayerUiState,
    onPlayOrPause: () -> Unit,
    onSeekTo: (Long) -> Unit,
) {
    // statusBarsPadding insets the whole column below the status bar, so the bar can sit at the
    // top of the screen without overlapping it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Keyed on uiState.color, so the Color is rebuilt only when that value changes; other
        // updates, such as position changes, reuse it.
        val color by remember(uiState.color) {
            derivedStateOf {
                Color(uiState.color)
            }
        }

        // Metadata and play/pause
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Together with the row's 16 dp start padding, this puts the text 24 dp from the left
            // edge.
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text column whatever width is left after the spacers and the 42
            // dp button, so long titles are ellipsized rather than pushing the button out of the
            // row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
            ) {
                // Title (single line with ellipsis)
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.title,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 26.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // Spacer between title and subtitle
                Spacer(modifier = Modifier.size(4.dp))

                // Subtitle (single line with ellipsis)
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.subtitle,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // Play/Pause Button
            Spacer(modifier = Modifier.size(8.dp))
            // Shows the state from uiState.playing and forwards clicks unchanged to onPlayOrPause.
            PlayOrPauseButton(
                modifier = Modifier.size(42.dp),
                isPlaying = uiState.playing,
                color = color,
                onClick = onPlayOrPause,
            )
        }

        // Duration, position and buffered values come from progressBarUiState in milliseconds, and
        // a seek is forwarded to onSeekTo. The played part uses the full accent color, the
        // buffered part 50% alpha and the rest 20% alpha; the first progress lambda argument is
        // not used.
        TimeBar(
            modifier = Modifier.height(28.dp),
            duration = uiState.progressBarUiState.durationMs,
            position = uiState.progressBarUiState.positionMs,
            buffered = uiState.progressBarUiState.bufferedMs,
            contentPadding = PaddingValues(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
            scrubberCenterAsAnchor = true,
            onSeekTo = { onSeekTo(it) },
            progress = { _, played, buffered ->
                TimeBarProgress(
                    played,
                    buffered,
                    playedColor = color,
                    bufferedColor = color.copy(alpha = 0.5f),
                    restColor = color.copy(alpha = 0.2f),
                )
            },
            scrubber = { enabled, scrubbing ->
                TimeBarScrubber(
                    enabled,
                    scrubbing,
                    playedColor = color,
                )
            },
        )
    }
}

/**
 * The two annotations render this preview in light and night UI modes, each at 400 by 100 dp.
 */
@Preview(name = "Light", widthDp = 400, heightDp = 100)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 400, heightDp = 100)
@Composable
private fun MiniControlBarPreview() {
    MoovTheme {
    }
}
