/*
 * Renders the artist sort options into the caller's Column: a header and two radio items, each
 * selected by comparing sortBy. Taps only report a SortBy through onChange, so the caller must
 * pass the new value back as sortBy.
 */
package hk.norrezo.feature.filter.collection.artist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.constant.SortBy
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterRadioItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

@Composable
fun ColumnScope.ArtistFilterMenu(
    sortBy: SortBy,
    onChange: (SortBy) -> Unit = {}
) {
    FilterSectionHeader(stringResource(R.string.filter_sort_title))
    FilterRadioItem(
        sortBy == SortBy.CustomOrder,
        painterResource(R.drawable.ic_custom_order),
        stringResource(R.string.filter_sort_default),
        { onChange(SortBy.CustomOrder) }
    )
    // Any other SortBy, such as Artist, leaves both rows unselected.
    FilterRadioItem(
        sortBy == SortBy.Title,
        painterResource(R.drawable.ic_artist),
        stringResource(R.string.filter_sort_by_artist),
        { onChange(SortBy.Title) }
    )
}
