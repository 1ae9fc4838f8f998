/*
 * Shows a playlist options bottom sheet with edit and reorder entries; a tap reports the matching
 * UiClick.More value through onClick, then closes the sheet.
 */
package hk.norrezo.feature.collection.playlist.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.UiClick

/**
 * Both callbacks default to doing nothing, so callers may omit either.
 */
@Composable
fun More(
    onClick: (Click) -> Unit = {},
    dismissRequest: () -> Unit = {},
) {
    // The caller's dismissRequest goes to the sheet here, while the lambda parameter below shadows
    // that name inside the content.
    BottomSheet(
        dismissRequest = dismissRequest,
        // The items use the dismiss callback handed in by the bottom sheet itself.
        content = { dismissRequest ->
            item {
                // The click is reported before the sheet is dismissed.
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_edit),
                    text = stringResource(R.string.collection_edit_playlist),
                    onClick = {
                        onClick(UiClick.More.Edit)
                        dismissRequest()
                    }
                )
            }

            item {
                // Reorder keeps the same report-then-dismiss order as Edit.
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_custom_order),
                    text = stringResource(R.string.collection_reorder),
                    onClick = {
                        onClick(UiClick.More.Reorder)
                        dismissRequest()
                    }
                )
            }
        }
    )
}
