/*
 * Draws a bottom sheet for filtering and sorting playlists, holding no state of its own. The
 * caller passes in the two filter flags and the sort code, and each tap is reported through a
 * callback, so the sheet only changes once the caller passes the new values back in. The sheet has
 * a filter header, two check items, a sort header and three radio items, in that order. A preview
 * shows the sheet in light and dark mode.
 */
package hk.norrezo.feature.filter.collection.playlist

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterCheckItem
import hk.norrezo.feature.filter.ui.FilterRadioItem

/**
 * All parameters have defaults, so the screen can be called with no arguments; the no-op callbacks
 * then make every tap do nothing.
 */
@Composable
internal fun PlaylistFilterScreen(
    autoDownloadOnly: Boolean = false,
    userPlaylistOnly: Boolean = false,
    sortBy: Int = 0,
    onAutoDownloadOnly: (Boolean) -> Unit = {},
    onUserPlaylistOnly: (Boolean) -> Unit = {},
    onSort: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The first argument is a block of item entries, and the sheet shows them in the order they
    // are declared.
    BottomSheetSurface(
        {
            // Header
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.filter_filter_title),
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }

            // Filter Section
            item {
                // The item passes its new checked value straight to the callback; the two check
                // items and the sort choice are reported independently of each other.
                FilterCheckItem(
                    checked = autoDownloadOnly,
                    icon = painterResource(R.drawable.ic_download),
                    text = stringResource(R.string.filter_filter_auto_download_only),
                    onCheckedChange = { onAutoDownloadOnly(it) }
                )
            }
            item {
                FilterCheckItem(
                    checked = userPlaylistOnly,
                    icon = painterResource(R.drawable.ic_playlist),
                    text = stringResource(R.string.filter_filter_my_creation_only),
                    onCheckedChange = { onUserPlaylistOnly(it) }
                )
            }

            // Sort Section
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.filter_sort_title),
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
            item {
                // Selection comes from comparing sortBy with each item's own code (0, 5, 3). For
                // example, sortBy = 5 selects only the second radio item, and a code outside these
                // three leaves none selected. A click always reports the item's code, even when
                // that item is already selected.
                FilterRadioItem(
                    selected = sortBy == 0,
                    icon = painterResource(R.drawable.ic_custom_order),
                    label = stringResource(R.string.filter_sort_default),
                    onClick = { onSort(0) }
                )
            }
            item {
                FilterRadioItem(
                    selected = sortBy == 5,
                    icon = painterResource(R.drawable.ic_playlist),
                    label = stringResource(R.string.filter_sort_by_playlist),
                    onClick = { onSort(5) }
                )
            }
            item {
                FilterRadioItem(
                    selected = sortBy == 3,
                    icon = painterResource(R.drawable.ic_artist),
                    label = stringResource(R.string.filter_sort_by_author),
                    onClick = { onSort(3) }
                )
            }
        },
        onDismiss = onDismiss,
        true,
        contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Wrapping in MoovTheme supplies the titleLarge typography used by the headers. These values
    // render one checked and one unchecked box, with the default sort item selected.
    MoovTheme {
        PlaylistFilterScreen(
            autoDownloadOnly = false,
            userPlaylistOnly = true,
            sortBy = 0
        )
    }
}
