package hk.norrezo.feature.filter.download.queue

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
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
 * Stateless sheet for the download queue: the caller owns uiState and gets changes back through
 * the callbacks.
 */
@Composable
fun QueueFilterScreen(
    uiState: QueueFilterUiState,
    onHiResOnly: (Boolean) -> Unit = {},
    onSortBy: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismiss is passed where the other sheets pass onBack.
    BottomSheetSurface(
        {
            item { FilterSectionHeader(stringResource(R.string.filter_filter_title)) }
            item {
                // This is the only item that passes Color.Unspecified as iconTint; the others use
                // FilterCheckItem's default.
                FilterCheckItem(
                    checked = uiState.hiResOnly,
                    icon = painterResource(R.drawable.ic_24bit),
                    text = stringResource(R.string.filter_filter_24_bit_only),
                    onCheckedChange = { onHiResOnly(it) },
                    iconTint = Color.Unspecified,
                )
            }

            // The sort keys must stay the same as in AudioFilterScreen, which uses the same three
            // values.
            item { FilterSectionHeader(stringResource(R.string.filter_sort_title)) }
            // Sort keys: 0 = default order, 1 = by song, 3 = by artist
            item {
                // Rows select by equality with uiState.sortBy. A stored 2 leaves no row selected.
                FilterRadioItem(
                    selected = uiState.sortBy == 0,
                    icon = painterResource(R.drawable.ic_custom_order),
                    label = stringResource(R.string.filter_sort_default),
                    onClick = { onSortBy(0) },
                )
            }
            // A tap reports the key through onSortBy. The selection moves only when uiState comes
            // back with the new key.
            item {
                FilterRadioItem(
                    selected = uiState.sortBy == 1,
                    icon = painterResource(R.drawable.ic_audio),
                    label = stringResource(R.string.filter_sort_by_song),
                    onClick = { onSortBy(1) },
                )
            }
            // Key 3 sorts by artist, as on the other sheets.
            item {
                FilterRadioItem(
                    selected = uiState.sortBy == 3,
                    icon = painterResource(R.drawable.ic_artist),
                    label = stringResource(R.string.filter_sort_by_artist),
                    onClick = { onSortBy(3) },
                )
            }
        },
        onDismiss,
        true,
        PaddingValues(top = 16.dp, bottom = 80.dp),
    )
}

/**
 * Previews with hiResOnly on; the other fields of QueueFilterUiState keep their defaults.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        QueueFilterScreen(uiState = QueueFilterUiState(hiResOnly = true))
    }
}
