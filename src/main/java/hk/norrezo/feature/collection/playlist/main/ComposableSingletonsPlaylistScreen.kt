/*
 * Stores two composable lambdas as fields of a singleton object, so each is created once and
 * reused. One builds ten sample grid items and renders the playlist screen in its success state.
 * The other renders the localized playlist title.
 */
package hk.norrezo.feature.collection.playlist.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.collection.R

/**
 * Composable lambdas of the playlist screen, kept in a singleton.
 */
internal object ComposableSingletonsPlaylistScreen {
    /**
     * Preview of [PlaylistScreen] with ten sample playlists.
     */
    internal val samplePlaylistScreen: @Composable (() -> Unit) =
        @Composable {
            // Indices 0 to 9 give ten items; index 3, for example, becomes an item with second
            // argument "3" and text "Title #3".
            val list =
                (0..9).map {
                    GridItemUiState.Playlist(
                        "PP",
                        it.toString(),
                        null,
                        "Title #$it",
                        "Subtitle",
                    )
                }
            // Only the state is passed, so the click handler and span count fall back to the
            // screen's defaults.
            PlaylistScreen(PlaylistUiState.Success(list))
        }

    /**
     * Centered playlist title text.
     */
    internal val playlistTitle: @Composable (() -> Unit) =
        @Composable {
            // Text longer than two lines is cut with an ellipsis, and the color follows the
            // current theme's onSurface.
            Text(
                text = stringResource(R.string.collection_playlist_title),
                maxLines = 2,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
}
