/*
 * Builds a landscape lyrics screen with a mini control bar on top and, below it, a box where the
 * lyrics fill the space and a back button sits over them at the bottom center. The play/pause
 * action is sent to the single onClick callback as AudioPlayerClick.PlayOrPause. Seeks from the
 * control bar and from the lyrics both go to the same onSeek. The lyrics font style is rebuilt
 * only when the system dark-theme setting changes.
 */
package hk.norrezo.ui.screen.player.audio.landscape

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.button.BackButton
import hk.norrezo.ui.screen.player.audio.component.lyrics.Lyrics
import hk.norrezo.ui.screen.player.audio.landscape.component.MiniControlBar

/**
 * A caller can pass its own lazyListState to keep or drive the lyrics scroll position. Otherwise
 * one is remembered inside this call. All callbacks default to no-ops.
 */
@Composable
fun LyricsScreen(
    mediaMetadataUiState: AudioPlayerUiState.MediaMetadataUiState,
    playControlUiState: AudioPlayerUiState.PlayControlUiState,
    progressBarUiState: AudioPlayerUiState.ProgressBarUiState,
    lyricsUiState: AudioPlayerUiState.LyricsUiState,
    lazyListState: LazyListState = rememberLazyListState(),
    onBack: () -> Unit = {},
    onSeek: (position: Long) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Play/pause is the only click this screen maps into onClick.
        MiniControlBar(
            mediaMetadataUiState = mediaMetadataUiState,
            playControlUiState = playControlUiState,
            progressBarUiState = progressBarUiState,
            onPlayOrPause = { onClick(AudioPlayerClick.PlayOrPause) },
            onSeek = onSeek,
        )
        // The Box layers its children, so the back button column placed after the lyrics is drawn
        // on top of them.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            val isDarkTheme = isSystemInDarkTheme()
            // The remember is keyed on isDarkTheme, so a theme flip creates a new derivedStateOf
            // with the new value. That state reads no other state, so it computes once per key.
            val fontStyle by remember(
                key1 = isDarkTheme,
            ) {
                derivedStateOf {
                    createFontStyle(isDarkTheme = isDarkTheme)
                }
            }
            // Automatic scrolling is turned off here while highlighting stays on. Tapping a lyric
            // seeks through the same onSeek as the control bar.
            Lyrics(
                fontStyle = fontStyle,
                bodyUiState = lyricsUiState.bodyUiState,
                listState = lazyListState,
                autoScroll = false,
                highlight = true,
                onSeekTo = onSeek,
            )
            Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BackButton(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    onClick = onBack,
                )
            }
        }
    }
}

/**
 * Two previews at 400 by 300 dp render the screen in light and dark modes.
 */
@Preview(
    name = "Light",
    widthDp = 400,
    heightDp = 300,
)
@Preview(
    name = "Dark",
    widthDp = 400,
    heightDp = 300,
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    MoovTheme {
        // Only the four required states are supplied, so every callback uses its default no-op.
        LyricsScreen(
            mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(title = "Title", subtitle = "Artist"),
            playControlUiState = AudioPlayerUiState.PlayControlUiState(),
            progressBarUiState = AudioPlayerUiState.ProgressBarUiState(),
            lyricsUiState = AudioPlayerUiState.LyricsUiState(),
        )
    }
}

/**
 * In each theme the selected and normal colors are identical: white when dark and 0xFF555555 grey
 * when light. The size is always Middle.
 */
private fun createFontStyle(isDarkTheme: Boolean): AudioPlayerUiState.LyricsUiState.FontStyle {
    return AudioPlayerUiState.LyricsUiState.FontStyle(
        fontSize = AudioPlayerUiState.LyricsUiState.FontSize.Middle,
        fontColor = AudioPlayerUiState.LyricsUiState.FontColor(
            selected = if (isDarkTheme) Color.White else Color(0xFF555555),
            normal = if (isDarkTheme) Color.White else Color(0xFF555555),
        ),
    )
}
