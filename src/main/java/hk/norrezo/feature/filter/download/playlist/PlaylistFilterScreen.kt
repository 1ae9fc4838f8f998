/*
 * Draws a filter bottom sheet for playlists: a heading followed by three check rows, each reading
 * one boolean from PlaylistFilterUiState and reporting toggles through its own callback. The
 * screen holds no state of its own, so a row only appears changed once the caller passes in an
 * updated uiState.
 */
package hk.norrezo.feature.filter.download.playlist

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterCheckItem

/**
 * Every callback defaults to a no-op, so a caller that omits one gets a row that can be tapped but
 * changes nothing.
 */
@Composable
public fun PlaylistFilterScreen(
    uiState: PlaylistFilterUiState,
    onAutoDownloadOnly: (Boolean) -> Unit = {},
    onAlbumOnly: (Boolean) -> Unit = {},
    onPlaylistOnly: (Boolean) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Arguments are positional: the item-building lambda, the dismiss callback, a flag, then
    // padding of 16dp on top and 80dp on the bottom.
    BottomSheetSurface(
        {
            // Each item call adds one entry, so the heading and the three rows appear in the order
            // written here.
            item {
                Text(
                    text = stringResource(R.string.filter_filter_by),
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
                )
            }

            item {
                // The new checked value goes straight to onAutoDownloadOnly; albumOnly and
                // playlistOnly are not cleared, so several rows can be checked at once.
                FilterCheckItem(
                    checked = uiState.autoDownloadOnly,
                    icon = painterResource(R.drawable.ic_download),
                    text = stringResource(R.string.filter_filter_auto_download_only),
                    onCheckedChange = { onAutoDownloadOnly(it) }
                )
            }

            item {
                FilterCheckItem(
                    checked = uiState.albumOnly,
                    icon = painterResource(R.drawable.ic_album),
                    text = stringResource(R.string.filter_filter_album_only),
                    onCheckedChange = { onAlbumOnly(it) }
                )
            }

            item {
                FilterCheckItem(
                    checked = uiState.playlistOnly,
                    icon = painterResource(R.drawable.ic_playlist),
                    text = stringResource(R.string.filter_filter_playlist_only),
                    onCheckedChange = { onPlaylistOnly(it) }
                )
            }
        },
        onDismiss,
        true,
        PaddingValues(
            top = 16.dp,
            bottom = 80.dp
        )
    )
}

/**
 * The two annotations render this preview once in the default light mode and once with night mode
 * on.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
