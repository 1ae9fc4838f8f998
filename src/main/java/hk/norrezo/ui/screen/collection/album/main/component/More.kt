/*
 * Shows an album's extra actions as a bottom sheet with two entries, edit and reorder. Each entry
 * first reports its UiClick.More value through onClick and then calls the dismissRequest that
 * BottomSheet supplies, so the choice is delivered before the sheet is asked to close.
 */
package hk.norrezo.ui.screen.collection.album.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.collection.model.UiClick

/**
 * Both callbacks default to no-ops, so the sheet can be shown without handlers.
 */
@Composable
fun More(
    onClick: (Click) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismiss is used only as the sheet's own dismiss request, not by the item taps.
    BottomSheet(
        onDismissRequest = onDismiss,
    ) { dismissRequest ->
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_edit),
                text = stringResource(R.string.collection_album_edit),
                onClick = {
                    onClick(UiClick.More.Edit)
                    dismissRequest()
                }
            )
        }
        item {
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
}
