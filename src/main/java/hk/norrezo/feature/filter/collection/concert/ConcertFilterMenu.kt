/*
 * Draws a sort section for concert lists: a header and three radio rows for SortBy.CustomOrder,
 * Title and Artist. It holds no state, so the caller passes the current sortBy and must feed each
 * value from onChange back in for the highlight to move.
 */
package hk.norrezo.feature.filter.collection.concert

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.constant.SortBy
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterRadioItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

@Composable
fun ColumnScope.ConcertFilterMenu(
    sortBy: SortBy,
    onChange: (SortBy) -> Unit = {},
) {
    FilterSectionHeader(stringResource(R.string.filter_sort_title))
    // A row is selected only when sortBy equals its value, so any other SortBy leaves all three
    // unselected; a click reports the row's value even when it is already current.
    FilterRadioItem(
        selected = sortBy == SortBy.CustomOrder,
        icon = painterResource(R.drawable.ic_custom_order),
        label = stringResource(R.string.filter_sort_default),
        onClick = { onChange(SortBy.CustomOrder) },
    )
    FilterRadioItem(
        selected = sortBy == SortBy.Title,
        icon = painterResource(R.drawable.ic_album),
        label = stringResource(R.string.filter_sort_by_concert),
        onClick = { onChange(SortBy.Title) },
    )
    FilterRadioItem(
        selected = sortBy == SortBy.Artist,
        icon = painterResource(R.drawable.ic_artist),
        label = stringResource(R.string.filter_sort_by_artist),
        onClick = { onChange(SortBy.Artist) },
    )
}
