/*
 * Renders the audio player's lyrics area, keeping the screen awake while it is shown and choosing
 * a layout by the kind of lyrics body. The first overload splits a LyricsUiState into font style
 * and body and forwards them to the second overload. The second sets the keep-screen-on flag, then
 * hands off to EmptyLyrics, StaticLyrics or RollingLyrics.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

@Composable
fun Lyrics(
    uiState: AudioPlayerUiState.LyricsUiState,
    listState: LazyListState,
    autoScroll: Boolean = true,
    onDetail: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onFocus: () -> Unit,
) {
    // No highlight argument is passed here, so it keeps its default of false.
    Lyrics(
        fontStyle = uiState.fontStyle,
        bodyUiState = uiState.bodyUiState,
        listState = listState,
        autoScroll = autoScroll,
        onDetail = onDetail,
        onSeekTo = onSeekTo,
        onFocus = onFocus,
    )
}

@Composable
fun Lyrics(
    fontStyle: AudioPlayerUiState.LyricsUiState.FontStyle,
    bodyUiState: AudioPlayerUiState.LyricsUiState.BodyUiState,
    listState: LazyListState = rememberLazyListState(),
    autoScroll: Boolean = true,
    highlight: Boolean = false,
    onDetail: () -> Unit = {},
    onSeekTo: (Long) -> Unit,
    onFocus: () -> Unit = {},
) {
    val view = LocalView.current
    // Keyed on Unit, so the flag is set once when this enters composition and cleared on leaving,
    // whatever its earlier value.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }
    // Only RollingLyrics receives the list state, highlight, onFocus and onSeekTo.
    when (bodyUiState) {
        is AudioPlayerUiState.LyricsUiState.BodyUiState.Empty ->
            EmptyLyrics(fontStyle, autoScroll, onDetail)

        is AudioPlayerUiState.LyricsUiState.BodyUiState.StaticLyrics ->
            StaticLyrics(fontStyle, bodyUiState, autoScroll, onDetail)

        is AudioPlayerUiState.LyricsUiState.BodyUiState.RollingLyrics ->
            RollingLyrics(fontStyle, listState, bodyUiState, autoScroll, highlight, onFocus, onSeekTo, onDetail)
    }
}
