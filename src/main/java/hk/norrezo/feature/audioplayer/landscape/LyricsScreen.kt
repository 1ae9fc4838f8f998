/*
 * Draws a landscape lyrics view: a mini control bar on top, and below it a box where the lyrics
 * fill the space and a back button sits over their bottom edge. The four UI-state objects come
 * from the caller. The only state the screen keeps is a font style built from the system theme.
 * User actions leave through three callbacks, with the bar's play/pause press sent on as
 * AudioPlayerClick.PlayOrPause through onClick.
 */
package hk.norrezo.feature.audioplayer.landscape

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.button.BackButton
import hk.norrezo.feature.audioplayer.component.lyrics.Lyrics
import hk.norrezo.feature.audioplayer.landscape.component.MiniControlBar
import hk.norrezo.feature.audioplayer.model.font.FontColor
import hk.norrezo.feature.audioplayer.model.font.FontSize
import hk.norrezo.feature.audioplayer.model.font.FontStyle

/**
 * The callbacks default to no-ops, so callers such as the preview can pass state only.
 */
@Composable
fun LyricsScreen(
    mediaMetadataUiState: AudioPlayerUiState.MediaMetadataUiState,
    playControlUiState: AudioPlayerUiState.PlayControlUiState,
    progressBarUiState: AudioPlayerUiState.ProgressBarUiState,
    lyricsUiState: AudioPlayerUiState.LyricsUiState,
    onBackClick: () -> Unit = {},
    onSeekTo: (Long) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {

    // The bar is measured first, so the box below it gets only the height that is left.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MiniControlBar(
            mediaMetadataUiState,
            playControlUiState,
            progressBarUiState,
            onPlayOrPauseClick = { onClick(AudioPlayerClick.PlayOrPause) },
            onSeekTo = onSeekTo,
        )

        // Children drawn later in the box sit on top, so the back button overlays the lyrics
        // instead of taking space of its own.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            val isDarkTheme = isSystemInDarkTheme()
            // The style is keyed on isDarkTheme, so it is rebuilt only when the system theme
            // flips. derivedStateOf reads no state here, so it computes once per key.
            val fontStyle by remember(isDarkTheme) {
                derivedStateOf {
                    // The color and highlightColor fields get the same value: white in dark theme,
                    // the fixed light color otherwise.
                    FontStyle(
                        size = FontSize.Middle,
                        color = FontColor(
                            color = if (isDarkTheme) Color.White else Color(0xFF555555),
                            highlightColor = if (isDarkTheme) Color.White else Color(0xFF555555),
                        )
                    )
                }
            }

            Lyrics(
                lyricsUiState = lyricsUiState,
                fontStyle = fontStyle,
                showPreviousLyrics = true,
                onClick = onClick
            )

            // Bottom-center alignment with 16 dp padding puts the back button near the bottom of
            // the lyrics area.
            Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BackButton(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    onClick = onBackClick
                )
            }

        }
    }

}

/**
 * The Dark preview sets UI_MODE_NIGHT_YES, so isSystemInDarkTheme returns true and the white font
 * is used.
 */
@Preview(name = "Light", widthDp = 400, heightDp = 300)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 400, heightDp = 300)
@Composable
private fun Preview() {
    MoovTheme {
        LyricsScreen(
            mediaMetadataUiState = FakeData.mediaMetadataUiState,
            playControlUiState = FakeData.playControlUiState,
            progressBarUiState = FakeData.progressBarUiState,
            lyricsUiState = FakeData.lyricsUiState,
        )
    }
}
