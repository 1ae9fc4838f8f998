/*
 * Shows a bottom sheet of three actions for a download-queue entry: un-download, add to playlist
 * and re-download. The rows only forward their clicks to the callbacks the caller passes in, and
 * dismissal goes to onDismiss.
 */
package hk.norrezo.feature.download.queue.more

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.download.R

/**
 * Every callback defaults to a no-op, so the composable can be called with no arguments, as the
 * preview does.
 */
@Composable
fun DownloadQueueMoreScreen(
    onUnDownload: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onReDownload: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheetSurface(
        onDismissRequest = onDismiss,
        dragHandle = true,
        contentPadding = PaddingValues(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 80.dp),
        content = {
            item {
                // Items appear top to bottom in declaration order.
                BottomSheetListItem(
                    painter = painterResource(R.drawable.ic_delete_download),
                    text = stringResource(R.string.download_queue_un_download),
                    onClick = onUnDownload,
                )
            }
            item {
                BottomSheetListItem(
                    painter = painterResource(R.drawable.ic_add_to_playlist),
                    text = stringResource(R.string.download_queue_add_to_playlist),
                    onClick = onAddToPlaylist,
                )
            }
            item {
                BottomSheetListItem(
                    painter = painterResource(R.drawable.ic_re_download),
                    text = stringResource(R.string.download_queue_re_download),
                    onClick = onReDownload,
                )
            }
        },
    )
}

/**
 * Two preview annotations render the sheet in both light and night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Uses the default no-op callbacks, so taps do nothing in the preview.
        DownloadQueueMoreScreen()
    }
}
