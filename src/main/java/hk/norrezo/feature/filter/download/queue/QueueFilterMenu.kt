/*
 * Draws a queue menu in a column with two sections. A filter section holds two check items, for
 * 24-bit and pending items. A sort section holds three radio items, one for each SortBy choice.
 * The menu keeps no state of its own: it shows the flags and sort order it is given and reports
 * each change through a callback. There is no dismiss callback, so the menu stays open after a
 * choice.
 */
package hk.norrezo.feature.filter.download.queue

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.constant.SortBy
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterCheckItem
import hk.norrezo.feature.filter.ui.FilterRadioItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

@Composable
fun ColumnScope.QueueFilterMenu(
    filter24Bit: Boolean,
    onFilter24BitToggle: (Boolean) -> Unit = {},
    pendingOnly: Boolean,
    onPendingToggle: (Boolean) -> Unit = {},
    sortBy: SortBy,
    onSortSelect: (SortBy) -> Unit = {},
) {
    FilterSectionHeader(stringResource(R.string.filter_filter_title))

    // Both check items pass Color.Unspecified as iconTint instead of leaving the tint at its
    // default. Their toggle callbacks are passed on unchanged.
    FilterCheckItem(
        checked = filter24Bit,
        icon = painterResource(R.drawable.ic_24bit),
        text = stringResource(R.string.filter_filter_24_bit_only),
        onCheckedChange = onFilter24BitToggle,
        iconTint = Color.Unspecified,
    )

    FilterCheckItem(
        checked = pendingOnly,
        icon = painterResource(R.drawable.ic_download_pending),
        text = stringResource(R.string.filter_filter_pending_only),
        onCheckedChange = onPendingToggle,
        iconTint = Color.Unspecified,
    )

    FilterSectionHeader(stringResource(R.string.filter_sort_title))

    // Each radio item is selected when sortBy equals its value. If sortBy is none of these three
    // values, no item shows as selected. A click always sends that item's value, even if it is
    // already selected.
    FilterRadioItem(
        selected = sortBy == SortBy.CustomOrder,
        icon = painterResource(R.drawable.ic_custom_order),
        label = stringResource(R.string.filter_sort_default),
        onClick = { onSortSelect(SortBy.CustomOrder) },
    )

    FilterRadioItem(
        selected = sortBy == SortBy.Title,
        icon = painterResource(R.drawable.ic_audio),
        label = stringResource(R.string.filter_sort_by_song),
        onClick = { onSortSelect(SortBy.Title) },
    )

    FilterRadioItem(
        selected = sortBy == SortBy.Artist,
        icon = painterResource(R.drawable.ic_artist),
        label = stringResource(R.string.filter_sort_by_artist),
        onClick = { onSortSelect(SortBy.Artist) },
    )
}
