/*
 * Renders a bottom sheet with a single delete row whose label depends on the UI state's source
 * string, plus light and dark previews; the row click and dismissal only forward to the callbacks
 * the caller supplies, which default to doing nothing.
 */
package hk.norrezo.feature.profile.library.product.offair

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.profile.R

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() =
    MoovTheme {
        // Uses the starred-songs source so the preview shows a non-empty label.
        ProductOffairScreen(
            uiState = ProductOffairUiState(
                source = "STARRED_SONGS",
            ),
        )
    }

@Composable
fun ProductOffairScreen(
    uiState: ProductOffairUiState,
    onRemove: () -> Unit = {},
    onDismiss: () -> Unit = {},
) = BottomSheetSurface(
    content = {
        item {
            // Any source other than the two starred values yields an empty label, yet the row is
            // still shown and clickable.
            BottomSheetListItem(
                painterResource(id = R.drawable.ic_delete),
                label = when (uiState.source) {
                    "STARRED_SONGS" -> stringResource(R.string.bottom_sheet_unstarred)
                    "STARRED_VIDEO" -> stringResource(R.string.bottom_sheet_unstarred_video)
                    else -> ""
                },
                onClick = onRemove,
            )
        }
    },
    onDismiss = onDismiss,
    true,
    contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp)
)
