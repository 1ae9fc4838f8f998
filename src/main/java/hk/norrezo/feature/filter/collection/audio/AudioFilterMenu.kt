/*
 * Renders the audio filter menu into the caller's Column: a download-only checkbox, then three
 * sort radio items. No state is kept here; each change goes out through onDownloadOnlyChange or
 * onSortChange, for the caller to store and pass back.
 */
package hk.norrezo.feature.filter.collection.audio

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
fun ColumnScope.AudioFilterMenu(
    downloadOnly: Boolean = false,
    onDownloadOnlyChange: (Boolean) -> Unit = {},
    sortBy: SortBy,
    onSortChange: (SortBy) -> Unit = {}
) {
    FilterSectionHeader(stringResource(R.string.filter_filter_title))
    // The callback goes to FilterCheckItem unchanged, unlike the sort handlers, which are wrapped
    // to supply a fixed SortBy.
    FilterCheckItem(
        downloadOnly,
        painterResource(R.drawable.ic_download),
        stringResource(R.string.filter_filter_download_only),
        onDownloadOnlyChange
    )
    FilterSectionHeader(stringResource(R.string.filter_sort_title))
    // Each row tests sortBy by equality, so at most one is selected, and a SortBy outside these
    // three selects none.
    FilterRadioItem(
        sortBy == SortBy.CustomOrder,
        painterResource(R.drawable.ic_custom_order),
        stringResource(R.string.filter_sort_default),
        { onSortChange(SortBy.CustomOrder) }
    )
    FilterRadioItem(
        sortBy == SortBy.Title,
        painterResource(R.drawable.ic_audio),
        stringResource(R.string.filter_sort_by_song),
        { onSortChange(SortBy.Title) }
    )
    FilterRadioItem(
        sortBy == SortBy.Artist,
        painterResource(R.drawable.ic_artist),
        stringResource(R.string.filter_sort_by_artist),
        { onSortChange(SortBy.Artist) }
    )
}
