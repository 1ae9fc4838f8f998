/*
 * Draws a playlist's download filter and sort choices into the caller's Column without holding any
 * state. The checkbox and the selected radio row come only from downloadOnly and sortBy. Each tap
 * just reports the new value through a callback, so the caller must store it and recompose for the
 * marks to move.
 */
package hk.norrezo.feature.filter.collection.userplaylist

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
 * With the default empty callbacks the rows still draw, but taps change nothing.
 */
@Composable
fun ColumnScope.UserPlaylistFilterMenu(
    downloadOnly: Boolean = false,
    onDownloadOnlyChange: (Boolean) -> Unit = {},
    sortBy: SortBy,
    onSortChange: (SortBy) -> Unit = {},
) {

    // Filter section
    FilterSectionHeader(title = stringResource(R.string.filter_filter_title))
    FilterCheckItem(
        checked = downloadOnly,
        icon = painterResource(R.drawable.ic_download),
        text = stringResource(R.string.filter_filter_download_only),
        onCheckedChange = onDownloadOnlyChange,
    )

    // Sort section
    FilterSectionHeader(title = stringResource(R.string.filter_sort_title))
    // A row shows selected only when sortBy equals its value, so any other SortBy leaves all three
    // rows unselected. Tapping the current choice reports the same value again.
    FilterRadioItem(
        selected = sortBy == SortBy.CustomOrder,
        icon = painterResource(R.drawable.ic_custom_order),
        label = stringResource(R.string.filter_sort_default),
        onClick = { onSortChange(SortBy.CustomOrder) },
    )
    FilterRadioItem(
        selected = sortBy == SortBy.Title,
        icon = painterResource(R.drawable.ic_audio),
        label = stringResource(R.string.filter_sort_by_song),
        onClick = { onSortChange(SortBy.Title) },
    )
    FilterRadioItem(
        selected = sortBy == SortBy.Artist,
        icon = painterResource(R.drawable.ic_artist),
        label = stringResource(R.string.filter_sort_by_artist),
        onClick = { onSortChange(SortBy.Artist) },
    )
}
