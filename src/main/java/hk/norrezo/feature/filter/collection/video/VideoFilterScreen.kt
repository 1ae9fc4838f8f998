package hk.norrezo.feature.filter.collection.video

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
import hk.norrezo.feature.filter.ui.FilterRadioItem
import hk.norrezo.feature.filter.ui.FilterSectionHeader

/**
 * Stateless sheet for the collection's videos, which only sort: the caller owns sortBy and gets
 * changes back through onSortByChange.
 */
@Composable
internal fun VideoFilterScreen(
    sortBy: Int,
    onSortByChange: (Int) -> Unit = {},
    onBack: () -> Unit = {},
) {
    // This sheet has no filter section, only sorting.
    BottomSheetSurface(
        {
            item { FilterSectionHeader(title = stringResource(R.string.filter_sort_title)) }
            // Sort keys: 0 = default order, 2 = by video, 3 = by artist
            item {
                // Rows select by equality with sortBy. A stored 1 (the song key on other sheets)
                // leaves no row selected here.
                FilterRadioItem(
                    selected = sortBy == 0,
                    icon = painterResource(R.drawable.ic_custom_order),
                    label = stringResource(R.string.filter_sort_default),
                    onClick = { onSortByChange(0) },
                )
            }
            item {
                // Key 2 is this sheet's own. The audio and queue sheets do not offer it.
                FilterRadioItem(
                    selected = sortBy == 2,
                    icon = painterResource(R.drawable.ic_audio),
                    label = stringResource(R.string.filter_sort_by_video),
                    onClick = { onSortByChange(2) },
                )
            }
            // Key 3 must match the key that the other sheets use for the artist.
            item {
                FilterRadioItem(
                    selected = sortBy == 3,
                    icon = painterResource(R.drawable.ic_artist),
                    label = stringResource(R.string.filter_sort_by_artist),
                    onClick = { onSortByChange(3) },
                )
            }
        },
        onBack,
        true,
        PaddingValues(top = 16.dp, bottom = 80.dp),
    )
}

/**
 * Light and dark previews with the default order selected.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        VideoFilterScreen(sortBy = 0)
    }
}
