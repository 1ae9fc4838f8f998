/*
 * Draws the top area of the portrait audio player, choosing one of three layouts from the
 * TopFunctionBarUiState it receives: an empty spacer, a queue header or a lyrics header. Each tap
 * in a header is turned into one AudioPlayerClick value and passed up through the single onClick
 * callback, so the caller handles every action in one place.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.model.TopFunctionBarUiState

@Composable
fun TopFunctionBar(
    modifier: Modifier = Modifier,
    uiState: TopFunctionBarUiState,
    onClick: (Click) -> Unit = {},
) {
    // Whichever bar is chosen sits in the top-start corner, and the caller's modifier sizes and
    // places the whole area.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The None state keeps 55dp of empty height instead of collapsing to zero.
        when (uiState) {
            is TopFunctionBarUiState.None -> Spacer(modifier = Modifier.height(55.dp))
            is TopFunctionBarUiState.Queue -> QueueTopFunctionBar(title = uiState.title, subtitle = uiState.subtitle, coverUrl = uiState.artwork, onAlbumClick = { onClick(AudioPlayerClick.AlbumArt) })
            is TopFunctionBarUiState.Lyrics -> LyricsTopFunctionBar(
                title = uiState.title,
                subtitle = uiState.subtitle,
                artwork = uiState.artwork,
                enableFullScreen = uiState.enableFullScreen,
                onAlbumImageClick = { onClick(AudioPlayerClick.AlbumArt) },
                onResizeTextClick = { onClick(AudioPlayerClick.ChangeLyricsTextSize) },
                onFullScreenClick = { onClick(AudioPlayerClick.FullScreenLyrics) },
            )
        }
    }
}
