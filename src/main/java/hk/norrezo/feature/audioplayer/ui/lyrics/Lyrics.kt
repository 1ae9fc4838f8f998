/*
 * Shows a lyrics panel by choosing one of three renderers (empty, rolling or static) from the body
 * state, and keeps the device screen on while it is shown. The second overload takes a whole
 * LyricsUiState, splits it into font style and body, and passes them to the first with auto-scroll
 * turned off.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import hk.norrezo.feature.audioplayer.ui.lyrics.LyricsUiState.BodyUiState

@Composable
fun Lyrics(
    fontStyle: LyricsUiState.FontStyle,
    bodyUiState: LyricsUiState.BodyUiState,
    listState: LazyListState = rememberLazyListState(),
    supportSongDetails: Boolean = true,
    forceAutoScroll: Boolean = false,
    onDetail: () -> Unit = {},
    onSeekTo: (positionMs: Long) -> Unit,
    onFocus: () -> Unit = {},
) {
    val view = LocalView.current
    // Keyed on Unit, so it runs once when the panel enters composition. onDispose clears the flag
    // when the panel leaves, so the screen can sleep again.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }

    // Only the rolling branch gets listState, forceAutoScroll, onFocus and onSeekTo. The empty and
    // static views get just font style, detail support and onDetail.
    when (bodyUiState) {
        is BodyUiState.Empty -> {
            EmptyLyrics(
                fontStyle = fontStyle,
                supportSongDetails = supportSongDetails,
                onDetail = onDetail,
            )

        }

        is BodyUiState.RollingLyrics -> {
            RollingLyrics(
                fontStyle = fontStyle,
                listState = listState,
                uiState = bodyUiState,
                supportSongDetails = supportSongDetails,
                forceAutoScroll = forceAutoScroll,
                onFocus = onFocus,
                onSeekTo = onSeekTo,
                onDetail = onDetail
            )
        }

        is BodyUiState.StaticLyrics -> {
            StaticLyrics(
                fontStyle = fontStyle,
                uiState = bodyUiState,
                supportSongDetails = supportSongDetails,
                onDetail = onDetail
            )
        }
    }
}

@Composable
fun Lyrics(
    uiState: LyricsUiState,
    listState: LazyListState,
    supportSongDetails: Boolean = true,
    onDetail: () -> Unit,
    onSeekTo: (positionMs: Long) -> Unit,
    onFocus: () -> Unit,
) {
    // forceAutoScroll is fixed to false here, so callers of this overload cannot force scrolling.
    // listState has no default, so the caller must own the scroll state.
    Lyrics(
        fontStyle = uiState.fontStyle,
        bodyUiState = uiState.bodyUiState,
        listState = listState,
        supportSongDetails = supportSongDetails,
        forceAutoScroll = false,
        onDetail = onDetail,
        onSeekTo = onSeekTo,
        onFocus = onFocus,
    )
}
