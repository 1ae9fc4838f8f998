/*
 * Draws the filter part of a menu in a column: a section header, then three check items for
 * auto-download, album and playlist filters. Each item shows its flag, and on change it passes the
 * new value to its own callback and then calls onDismiss. Picking any one filter therefore closes
 * the menu.
 */
package hk.norrezo.feature.filter.download.playlist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterCheckItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

/**
 * The flags default to false and the toggle callbacks to no-ops. Only onDismiss is required, so an
 * item with no callback still closes the menu.
 */
@Composable
fun ColumnScope.PlaylistFilterMenu(
    autoDownloadOnly: Boolean = false,
    onAutoDownloadToggle: (Boolean) -> Unit = {},
    albumOnly: Boolean = false,
    onAlbumToggle: (Boolean) -> Unit = {},
    playlistOnly: Boolean = false,
    onPlaylistToggle: (Boolean) -> Unit = {},
    onDismiss: () -> Unit,
) {
    FilterSectionHeader(stringResource(R.string.filter_filter_title))

    FilterCheckItem(
        checked = autoDownloadOnly,
        icon = painterResource(R.drawable.ic_download),
        text = stringResource(R.string.filter_filter_auto_download_only),
        onCheckedChange = { onAutoDownloadToggle(it); onDismiss() },
    )

    FilterCheckItem(
        checked = albumOnly,
        icon = painterResource(R.drawable.ic_album),
        text = stringResource(R.string.filter_filter_album_only),
        onCheckedChange = { onAlbumToggle(it); onDismiss() },
    )

    FilterCheckItem(
        checked = playlistOnly,
        icon = painterResource(R.drawable.ic_playlist),
        text = stringResource(R.string.filter_filter_playlist_only),
        onCheckedChange = { onPlaylistToggle(it); onDismiss() },
    )
}
