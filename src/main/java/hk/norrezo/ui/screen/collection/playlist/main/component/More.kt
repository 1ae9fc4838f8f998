/*
 * Shows a bottom sheet with two playlist actions, edit and reorder. Tapping a row sends the
 * matching UiClick.More value through onClick and then closes the sheet through the dismissRequest
 * callback that BottomSheet gives its content. onDismiss is passed to the sheet as its own dismiss
 * handler. Each entry is a separate item in the sheet's list scope.
 */
package hk.norrezo.ui.screen.collection.playlist.main.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.collection.model.UiClick

@Composable
internal fun More(
    onClick: (Click) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheet(
        onDismissRequest = onDismiss
    ) { dismissRequest ->
        item {
            // The click is reported before dismissRequest runs, so the caller gets the chosen
            // action before the sheet is asked to close.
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
