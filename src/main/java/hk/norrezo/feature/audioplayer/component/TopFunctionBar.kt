/*
 * Renders the player's top bar by crossfading between three layouts picked from uiState.scene: an
 * empty 55dp spacer, a lyrics bar or a queue bar. Both bars take their title, subtitle and album
 * art from the same state. The caller's album-art callback is reused as the queue bar's only click
 * handler.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState

@Composable
internal fun TopFunctionBar(
    modifier: Modifier = Modifier,
    uiState: TopFunctionBarUiState,
    onAlbumArt: () -> Unit = {},
    onChangeLyricsTextSize: () -> Unit = {},
    onFullScreenLyrics: () -> Unit = {},
) {
    // Crossfade keys on scene alone, so a new title or album art within the same scene updates in
    // place without fading.
    Crossfade(
        targetState = uiState.scene,
        label = "top_function_bar_cross_fade",
        modifier = modifier,
    ) { scene ->
        when (scene) {
            // Reserves a fixed 55dp square, so this scene still takes up space.
            TopFunctionBarUiState.Scene.None -> Spacer(modifier = Modifier.size(55.dp))
            TopFunctionBarUiState.Scene.Lyrics -> {
                LyricsTopFunctionBar(
                    track = uiState.title,
                    musician = uiState.subtitle,
                    albumArt = uiState.albumArt,
                    enableFullScreen = uiState.enableFullScreen,
                    onClickAlbumArt = onAlbumArt,
                    onChangeLyricsTextSize = onChangeLyricsTextSize,
                    onFullScreenLyrics = onFullScreenLyrics,
                )
            }

            // The queue bar gets none of the lyrics callbacks, and taps on it are routed to
            // onAlbumArt.
            TopFunctionBarUiState.Scene.Queue -> {
                QueueTopFunctionBar(
                    track = uiState.title,
                    musician = uiState.subtitle,
                    albumArt = uiState.albumArt,
                    onClick = onAlbumArt,
                )
            }
        }
    }
}
