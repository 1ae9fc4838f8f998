/*
 * Shows a bottom sheet offering two album actions, edit and reorder. Tapping either one reports
 * its UiClick.More value through onClick, then calls the hideSheet function the sheet passes to
 * its content. dismissRequest is handed to the sheet as its dismiss handler.
 */
package hk.norrezo.feature.collection.album.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.UiClick

/**
 * Both callbacks default to no-ops, so callers may leave either out.
 */
@Composable
internal fun More(
    onClick: (Click) -> Unit = { },
    dismissRequest: () -> Unit = { },
) {
    BottomSheet(
        onDismissRequest = dismissRequest,
        content = { hideSheet ->
            item {
                // The click is reported before hideSheet is called, and the reorder item below
                // keeps the same order.
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_edit),
                    text = stringResource(R.string.collection_album_edit),
                    onClick = {
                        onClick(UiClick.More.Edit)
                        hideSheet()
                    },
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_custom_order),
                    text = stringResource(R.string.collection_reorder),
                    onClick = {
                        onClick(UiClick.More.Reorder)
                        hideSheet()
                    },
                )
            }
        },
    )
}
