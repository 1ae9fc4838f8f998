/*
 * Shows a bottom sheet offering edit and reorder actions; More wraps BottomSheet and fills it
 * through addSheetItems, and each tapped item reports its UiClick to the caller, then calls the
 * sheet's dismiss callback.
 */
package hk.norrezo.feature.collection.concert.main.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.UiClick

/**
 * Both callbacks default to no-ops, so the sheet can be shown without wiring either.
 */
@Composable
fun More(
    onClick: (Click) -> Unit = {},
    dismissRequest: () -> Unit = {},
) {
    // The sheet hands its own dismiss callback to the content; the items use that one.
    BottomSheet(dismissRequest) { sheetDismissRequest ->
        addSheetItems(onClick, sheetDismissRequest)
    }
}

/**
 * Adds one lazy-list item per action, edit first and reorder second.
 */
private fun LazyListScope.addSheetItems(
    onClick: (Click) -> Unit,
    dismissRequest: () -> Unit,
) {
    item {
        BottomSheetListItem(
            painterResource(R.drawable.ic_edit),
            stringResource(R.string.collection_concert_edit),
        ) {
            // The click is reported before the dismiss callback runs, so the caller sees the
            // action first.
            onClick(UiClick.More.Edit)
            dismissRequest.invoke()
        }
    }
    item {
        BottomSheetListItem(
            painterResource(R.drawable.ic_custom_order),
            stringResource(R.string.collection_reorder),
        ) {
            onClick(UiClick.More.Reorder)
            dismissRequest.invoke()
        }
    }
}
