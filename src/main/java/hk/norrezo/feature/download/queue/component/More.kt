/*
 * Shows a bottom sheet of three download actions; tapping one passes its UiClick.More value to
 * onClick and then closes the sheet.
 */
package hk.norrezo.feature.download.queue.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.model.UiClick

/**
 * Both callbacks default to no-ops, so a caller may omit either one.
 */
@Composable
fun More(
    onClick: (Click) -> Unit = {},
    dismissRequest: () -> Unit = {},
) {
    // The lambda's dismissRequest shadows the parameter, so every item below calls the dismiss
    // function that BottomSheet supplies, not the outer one directly.
    BottomSheet(dismissRequest) { dismissRequest ->
        item {
            // The action is reported before dismissal, so the caller gets the click before the
            // sheet starts closing.
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_delete_download),
                text = stringResource(R.string.download_queue_un_download),
                onClick = {
                    onClick(UiClick.More.UnDownload)
                    dismissRequest()
                }
            )
        }
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_add_to_playlist),
                text = stringResource(R.string.download_queue_add_to_playlist),
                onClick = {
                    onClick(UiClick.More.AddToPlaylist)
                    dismissRequest()
                }
            )
        }
        // The same report-then-dismiss order holds here as in the other two items.
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_re_download),
                text = stringResource(R.string.download_queue_re_download),
                onClick = {
                    onClick(UiClick.More.ReDownload)
                    dismissRequest()
                }
            )
        }
    }
}
