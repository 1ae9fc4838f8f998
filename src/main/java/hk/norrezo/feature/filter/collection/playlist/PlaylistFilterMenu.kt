/*
 * Builds the playlist filter panel in two sections: two check rows for auto-download-only and
 * my-creation-only, then three sort radio rows. Every value comes in as a parameter and every
 * change goes out through a callback. The caller owns the state and must recompose with the new
 * values for the rows to update.
 */
package hk.norrezo.feature.filter.collection.playlist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.constant.SortBy
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterCheckItem
import hk.norrezo.feature.filter.ui.FilterRadioItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

@Composable
fun ColumnScope.PlaylistFilterMenu(
    autoDownloadChecked: Boolean = false,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    myCreationChecked: Boolean = false,
    onMyCreationChange: (Boolean) -> Unit = {},
    sortBy: SortBy,
    onSortChange: (SortBy) -> Unit = {},
) {
    FilterSectionHeader(stringResource(R.string.filter_filter_title))
    // The check callbacks are passed through unchanged, so the caller gets the new Boolean. The
    // two flags are independent of each other and of the sort choice.
    FilterCheckItem(
        checked = autoDownloadChecked,
        icon = painterResource(R.drawable.ic_download),
        text = stringResource(R.string.filter_filter_auto_download_only),
        onCheckedChange = onAutoDownloadChange,
    )
    FilterCheckItem(
        checked = myCreationChecked,
        icon = painterResource(R.drawable.ic_playlist),
        text = stringResource(R.string.filter_filter_my_creation_only),
        onCheckedChange = onMyCreationChange,
    )

    FilterSectionHeader(stringResource(R.string.filter_sort_title))
    FilterRadioItem(
        selected = sortBy == SortBy.CustomOrder,
        icon = painterResource(R.drawable.ic_custom_order),
        label = stringResource(R.string.filter_sort_default),
        onClick = { onSortChange(SortBy.CustomOrder) },
    )
    // Reuses SortBy.Title and SortBy.Artist, but pairs them with the playlist and author label
    // strings.
    FilterRadioItem(
        selected = sortBy == SortBy.Title,
        icon = painterResource(R.drawable.ic_playlist),
        label = stringResource(R.string.filter_sort_by_playlist),
        onClick = { onSortChange(SortBy.Title) },
    )
    FilterRadioItem(
        selected = sortBy == SortBy.Artist,
        icon = painterResource(R.drawable.ic_artist),
        label = stringResource(R.string.filter_sort_by_author),
        onClick = { onSortChange(SortBy.Artist) },
    )
}
