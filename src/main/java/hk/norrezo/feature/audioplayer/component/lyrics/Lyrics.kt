/*
 * Shows the audio player's lyrics panel, picking one of three layouts from the lyrics state and
 * keeping the device screen awake while the panel is shown. Only the rolling layout gets the
 * scroll state and the auto-scroll flag. Its user actions are wrapped as click events and sent up
 * through onClick.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.model.font.FontStyle

@Composable
fun Lyrics(
    modifier: Modifier = Modifier,
    uiState: AudioPlayerUiState.LyricsUiState,
    fontStyle: FontStyle,
    listState: LazyListState = rememberLazyListState(),
    autoScroll: Boolean = false,
    onClick: (Click) -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Keep screen on while the lyrics are displayed
        val view = LocalView.current
        // Keyed on Unit, so the flag is set once when Lyrics enters composition, not again on each
        // uiState change.
        DisposableEffect(Unit) {
            view.keepScreenOn = true
            onDispose {
                // Always writes false when the panel leaves composition, whatever the flag was
                // before it was set.
                view.keepScreenOn = false
            }
        }
        when (uiState) {
            is AudioPlayerUiState.LyricsUiState.None -> {
                EmptyLyrics(
                    fontStyle = fontStyle,
                )
            }

            is AudioPlayerUiState.LyricsUiState.Static -> {
                StaticLyrics(
                    lyricsUiState = uiState,
                    fontStyle = fontStyle,
                )
            }

            is AudioPlayerUiState.LyricsUiState.Rolling -> {
                // The seek position from RollingLyrics is passed unchanged into SeekTo. Dragging
                // the list reports DisableAutoScroll, and the caller decides what to do with it.
                RollingLyrics(
                    listState = listState,
                    lyricsUiState = uiState,
                    fontStyle = fontStyle,
                    autoScroll = autoScroll,
                    disableAutoScroll = {
                        onClick(AudioPlayerClick.DisableAutoScroll)
                    },
                    seekTo = {
                        onClick(AudioPlayerClick.SeekTo(it))
                    },
                )
            }
        }
    }
}
