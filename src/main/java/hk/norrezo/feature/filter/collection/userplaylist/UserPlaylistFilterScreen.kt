/*
 * Shows a bottom sheet with a download-only checkbox and three sort radio buttons. It keeps no
 * state of its own: the caller passes in downloadOnly and sortBy and gets changes back through the
 * callbacks, so the marks move only when it recomposes with new values.
 */
package hk.norrezo.feature.filter.collection.userplaylist

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterCheckItem
import hk.norrezo.feature.filter.ui.FilterRadioItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

/**
 * The callbacks default to no-ops, so a caller can leave any of them out, as the preview does;
 * taps then change nothing on screen.
 */
@Composable
fun UserPlaylistFilterScreen(
    downloadOnly: Boolean,
    sortBy: Int,
    onDownloadOnly: (Boolean) -> Unit = {},
    onSort: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The arguments are positional: the item list, onDismiss, a flag, and padding that leaves 80
    // dp below the last row.
    BottomSheetSurface(
        {
            item { FilterSectionHeader(title = stringResource(R.string.common_filters)) }
            item {
                // Forwards the new checked value as it is; the box shows it only once the caller
                // passes it back as downloadOnly.
                FilterCheckItem(
                    checked = downloadOnly,
                    icon = painterResource(R.drawable.ic_download),
                    text = stringResource(R.string.filter_filter_download_only),
                    onCheckedChange = { onDownloadOnly(it) },
                )
            }

            item { FilterSectionHeader(title = stringResource(R.string.filter_sort_by)) }
            // Sort keys: 0 = default order, 1 = by song, 3 = by artist
            item {
                // Each radio compares sortBy with its own key, so exactly one is selected for 0, 1
                // or 3, and none for any other value such as 2.
                FilterRadioItem(
                    selected = sortBy == 0,
                    icon = painterResource(R.drawable.ic_custom_order),
                    label = stringResource(R.string.filter_sort_default),
                    onClick = { onSort(0) },
                )
            }
            item {
                FilterRadioItem(
                    selected = sortBy == 1,
                    icon = painterResource(R.drawable.ic_audio),
                    label = stringResource(R.string.filter_sort_by_song),
                    onClick = { onSort(1) },
                )
            }
            item {
                FilterRadioItem(
                    selected = sortBy == 3,
                    icon = painterResource(R.drawable.ic_artist),
                    label = stringResource(R.string.filter_sort_by_artist),
                    onClick = { onSort(3) },
                )
            }
        },
        onDismiss,
        true,
        PaddingValues(top = 16.dp, bottom = 80.dp),
    )
}

/**
 * Renders the same fixed state in light and night mode, with every callback left as a no-op.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        UserPlaylistFilterScreen(
            downloadOnly = true,
            sortBy = 0,
        )
    }
}
