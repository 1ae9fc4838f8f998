/*
 * Shows a bottom sheet with three actions for a download queue entry: un-download, add to playlist
 * and re-download. More hands BottomSheet a content block that registers one lazy list item per
 * action, passing along the dismiss callback the sheet supplies. Each item draws an icon and label
 * through BottomSheetListItem; tapping it sends the matching UiClick.More value to onClick and
 * then dismisses the sheet.
 */
package hk.norrezo.ui.screen.download.queue.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.download.model.UiClick

/**
 * Both handlers default to no-ops, so the sheet can be shown without wiring up any action.
 */
@Composable
fun More(
    onClick: (Click) -> Unit = ::ignoreClick,
    onDismiss: () -> Unit = ::emptyAction
) = BottomSheet(onDismiss) { registerBottomSheetContent(onClick, it) }

/**
 * The unused parameter keeps the (Click) -> Unit shape that the ::ignoreClick reference needs.
 */
@Suppress("UNUSED_PARAMETER")
private fun ignoreClick(click: Click) {}

private fun emptyAction() {}

private fun LazyListScope.registerBottomSheetContent(
    onClick: (Click) -> Unit,
    dismissRequest: () -> Unit
) {
    // Items are registered in this order, which sets their order in the list.
    item { unDownloadItem(dismissRequest, onClick) }
    item { addToPlaylistItem(dismissRequest, onClick) }
    item { reDownloadItem(dismissRequest, onClick) }
}

@Composable
private fun LazyItemScope.unDownloadItem(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    BottomSheetListItem(
        painterResource(id = R.drawable.ic_delete_download),
        stringResource(id = R.string.download_queue_un_download),
        { unDownloadClick(dismissRequest, onClick) }
    )
}

private fun unDownloadClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    // The click is reported before the sheet is dismissed; the other two handlers follow the same
    // order.
    onClick(UiClick.More.UnDownload)
    dismissRequest()
}

@Composable
private fun LazyItemScope.addToPlaylistItem(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    BottomSheetListItem(
        painterResource(id = R.drawable.ic_add_to_playlist),
        stringResource(id = R.string.download_queue_add_to_playlist),
        { addToPlaylistClick(dismissRequest, onClick) }
    )
}

private fun addToPlaylistClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.AddToPlaylist)
    dismissRequest()
}

@Composable
private fun LazyItemScope.reDownloadItem(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    BottomSheetListItem(
        painterResource(id = R.drawable.ic_re_download),
        stringResource(id = R.string.download_queue_re_download),
        { reDownloadClick(dismissRequest, onClick) }
    )
}

private fun reDownloadClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.ReDownload)
    dismissRequest()
}
