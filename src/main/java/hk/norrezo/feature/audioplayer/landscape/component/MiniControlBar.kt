/*
 * Draws a compact player strip for the landscape audio screen: a row with the track title and
 * subtitle next to a play/pause button, and a seekable time bar below it. All displayed data comes
 * from three ui-state objects, and user actions leave only through the onPlayOrPauseClick and
 * onSeek callbacks, so the composable holds no state of its own. One accent colour tints the
 * button, the progress track and the scrubber.
 */
package hk.norrezo.feature.audioplayer.landscape.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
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
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.component.button.PlayOrPauseButton
import hk.norrezo.feature.audioplayer.component.text.MarqueeTextWithFadeEdge

/**
 * The color parameter defaults to the value of the LocalColor composition local wrapped in Color,
 * so callers inside a theme that provides LocalColor can omit it. Both callbacks default to
 * no-ops, which leaves the strip inert when they are not supplied.
 */
@Composable
fun MiniControlBar(
    mediaMetadataUiState: AudioPlayerUiState.MediaMetadataUiState,
    playControlUiState: AudioPlayerUiState.PlayControlUiState, 
    progressBarUiState: AudioPlayerUiState.ProgressBarUiState,
    color: Color = Color(LocalColor.current),
    onPlayOrPauseClick: () -> Unit = {},
    onSeek: (Long) -> Unit = {}
) {
    // statusBarsPadding insets the whole strip below the status bar, so the text and button are
    // not drawn under system icons.
    Column(
        modifier = Modifier.fillMaxWidth()
                                    .wrapContentHeight()
                                    .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp),
        ) {
            // Together with the row's 16dp start padding, this spacer puts the text 24dp from the
            // left edge.
            Spacer(Modifier.size(8.dp))

            // While metadata is Loading, no weighted column exists, so the play button sits right
            // after the two 8dp spacers at the start. It moves to the far end once Success
            // arrives.
            when(mediaMetadataUiState){
                AudioPlayerUiState.MediaMetadataUiState.Loading -> {
                }
                is AudioPlayerUiState.MediaMetadataUiState.Success -> {

                    // weight(1f) gives the text column all the row width the spacers and the 42dp
                    // button leave, which pushes the button to the end of the row.
                    Column(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title is drawn as marquee text, which is the path for titles too
                        // long for the column, such as the preview's repeated title.
                        MarqueeTextWithFadeEdge(
                            text = mediaMetadataUiState.title,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 26.sp,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start
                        )

                        Spacer(Modifier.height(4.dp))

                        // The subtitle is smaller and uses onSurface at 0.8 alpha, so it reads as
                        // secondary to the title.
                        MarqueeTextWithFadeEdge(
                            text = mediaMetadataUiState.subtitle,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                            fontSize = 18.sp,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start
                        )
                    }


                }
            }

            Spacer(Modifier.size(8.dp))

            PlayOrPauseButton(
                modifier = Modifier.size(42.dp),
                playing = playControlUiState.playing,
                color = color,
                onClick = onPlayOrPauseClick
            )
        }


        // The 28dp height minus 12dp top and 12dp bottom padding leaves 28 - 12 - 12 = 4dp, which
        // matches the 4dp TimeBarProgress track. The horizontal padding is 6dp on each side.
        TimeBar(
            durationMs = progressBarUiState.durationMs,
            positionMs = progressBarUiState.positionMs,
            bufferedMs = progressBarUiState.bufferedMs,
            modifier = Modifier.height(28.dp),
            contentPadding = PaddingValues(start = 6.dp, top = 12.dp, end = 6.dp, bottom = 12.dp),
            enableCustomSeek = true,
            onSeek = { onSeek(it) },
            progress = { _, value, bufferedValue ->
                TimeBarProgress(
                    value = value,
                    bufferedValue = bufferedValue,
                    modifier = Modifier.height(4.dp),
                    spacerColor = color,
                    bufferedSpacerColor = color.copy(alpha = 0.5f),
                    backgroundColor = color.copy(alpha = 0.2f),
                )
            },
        ) { enabled, dragging ->
            TimeBarScrubber(
                enabled,
                dragging,
                color = color,
            )
        }
    }
}

/**
 * The two previews render the strip at 400×100dp, in light mode and in night mode.
 */
@Preview(name = "Light", widthDp = 400, heightDp = 100)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 400, heightDp = 100)
@Composable
private fun Preview() {
    MoovTheme {
        // The preview uses a long title and zero duration, position and buffer, with the player
        // paused.
        MiniControlBar(
            mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(
                mediaId = "test 1",
                title = "Title Title Title Title Title",
                subtitle = "subtitle",
                subtitle1 = "subtitle1",
                subtitle2 = "subtitle2",
                contentUri = null,
                isFavorite = false,
            ),
            playControlUiState = AudioPlayerUiState.PlayControlUiState(playing = false),
            progressBarUiState = AudioPlayerUiState.ProgressBarUiState(
                durationMs = 0L,
                positionMs = 0L,
                bufferedMs = 0L,
            )
        )

    }
}
