/*
 * Shows a bottom sheet menu with two entries, edit and reorder. Tapping an entry passes its
 * UiClick.More value to onClick and then calls the dismissRequest lambda that BottomSheet hands to
 * its content. onDismiss goes straight to the sheet's onDismissRequest.
 */
package hk.norrezo.ui.screen.collection.concert.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.collection.model.UiClick

/**
 * Both callbacks default to no-ops, so a sheet shown without handlers still calls dismissRequest
 * on each tap.
 */
@Composable
fun More(
    onClick: (Click) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheet(
        onDismissRequest = onDismiss,
    ) { dismissRequest ->
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_edit),
                text = stringResource(R.string.collection_concert_edit),
                onClick = {
                    onClick(UiClick.More.Edit)
                    dismissRequest()
                },
            )
        }
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_custom_order),
                text = stringResource(R.string.collection_reorder),
                onClick = {
                    onClick(UiClick.More.Reorder)
                    dismissRequest()
                },
            )
        }
    }
}
