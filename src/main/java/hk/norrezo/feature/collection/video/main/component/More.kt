/*
 * Shows a bottom sheet with three actions: add to playlist, edit playlist and reorder. Each row
 * sends its own UiClick.More value to onClick and then closes the sheet. Both callbacks default to
 * doing nothing, so the sheet can be shown without wiring.
 */
package hk.norrezo.feature.collection.video.main.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.UiClick

@Composable
fun More(
    onClick: (Click) -> Unit = ::noOpClick,
    dismissRequest: () -> Unit = { },
) {
    // The content lambda runs with a LazyListScope receiver, passed on as scope, and gets the
    // dismiss function that BottomSheet supplies rather than dismissRequest itself.
    BottomSheet(dismissRequest) { dismiss -> addMoreItems(onClick, this, dismiss) }
}

private fun noOpClick(it: Click) {}

private fun addMoreItems(onClick: (Click) -> Unit, scope: LazyListScope, dismissRequest: () -> Unit) {
    // Rows appear in the order they are added; each calls onClick before dismissing, so the action
    // is reported before the sheet closes.
    scope.item {
        BottomSheetListItem(
            icon = painterResource(R.drawable.ic_add_to_playlist),
            text = stringResource(R.string.collection_add_to_playlist),
            onClick = {
                onClick(UiClick.More.AddToPlaylist)
                dismissRequest()
            },
        )
    }
    scope.item {
        BottomSheetListItem(
            icon = painterResource(R.drawable.ic_edit),
            text = stringResource(R.string.collection_edit_playlist),
            onClick = {
                onClick(UiClick.More.Edit)
                dismissRequest()
            },
        )
    }
    scope.item {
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
