/*
 * Draws the sort choices for a video list into the caller's Column and holds no state. Which radio
 * looks selected comes only from sortBy, and a tap only passes the chosen SortBy to onSortChange
 * for the caller to store.
 */
package hk.norrezo.feature.filter.collection.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.constant.SortBy
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterRadioItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

@Composable
fun ColumnScope.VideoFilterMenu(
    sortBy: SortBy,
    onSortChange: (SortBy) -> Unit = {},
) {

    // Sort section
    FilterSectionHeader(title = stringResource(R.string.filter_sort_title))
    // If sortBy matches none of these three values, no row shows selected. Without an onSortChange
    // handler, taps do nothing.
    FilterRadioItem(
        selected = sortBy == SortBy.CustomOrder,
        icon = painterResource(R.drawable.ic_custom_order),
        label = stringResource(R.string.filter_sort_default),
        onClick = { onSortChange(SortBy.CustomOrder) },
    )
    FilterRadioItem(
        selected = sortBy == SortBy.Title,
        icon = painterResource(R.drawable.ic_audio),
        label = stringResource(R.string.filter_sort_by_video),
        onClick = { onSortChange(SortBy.Title) },
    )
    FilterRadioItem(
        selected = sortBy == SortBy.Artist,
        icon = painterResource(R.drawable.ic_artist),
        label = stringResource(R.string.filter_sort_by_artist),
        onClick = { onSortChange(SortBy.Artist) },
    )
}
