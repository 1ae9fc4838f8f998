package hk.norrezo.feature.filter.collection.album

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.constant.SortBy
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterCheckItem
import hk.norrezo.feature.filter.ui.FilterRadioItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

/**
 * Filter and sort options for the album collection; the caller owns both states and gets changes
 * back through the callbacks.
 */
@Composable
fun ColumnScope.AlbumFilterMenu(
    autoDownloadOnly: Boolean = false,
    onAutoDownloadToggled: (Boolean) -> Unit = {},
    sortBy: SortBy,
    onSortSelected: (SortBy) -> Unit = {},
) {
    // This is an extension on ColumnScope, so these rows go straight into the caller's column with
    // no container of their own.
    FilterSectionHeader(stringResource(R.string.filter_filter_title))
    // The checkbox shows autoDownloadOnly as passed in. A tap only reports the new value, so
    // nothing changes until the caller passes it back.
    FilterCheckItem(
        checked = autoDownloadOnly,
        icon = painterResource(R.drawable.ic_download),
        text = stringResource(R.string.filter_filter_auto_download_only),
        onCheckedChange = onAutoDownloadToggled,
    )
    // The radio rows select by equality with sortBy. A SortBy value other than these three leaves
    // no row selected.
    FilterSectionHeader(stringResource(R.string.filter_sort_title))
    FilterRadioItem(
        selected = sortBy == SortBy.CustomOrder,
        icon = painterResource(R.drawable.ic_custom_order),
        label = stringResource(R.string.filter_sort_default),
        onClick = { onSortSelected(SortBy.CustomOrder) },
    )
    // Albums use the generic Title key, so this entry sorts by album title.
    FilterRadioItem(
        selected = sortBy == SortBy.Title,
        icon = painterResource(R.drawable.ic_album),
        label = stringResource(R.string.filter_sort_by_album),
        onClick = { onSortSelected(SortBy.Title) },
    )
    // Selecting the row already chosen still calls onSortSelected.
    FilterRadioItem(
        selected = sortBy == SortBy.Artist,
        icon = painterResource(R.drawable.ic_artist),
        label = stringResource(R.string.filter_sort_by_artist),
        onClick = { onSortSelected(SortBy.Artist) },
    )
}
