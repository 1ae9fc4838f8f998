/*
 * Renders one bottom sheet row, with the delete-download icon and un-download label, that invokes
 * the caller's onUnDownload callback when tapped.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R

@Composable
fun LazyItemScope.UserPlaylistMoreUnDownloadItem(
    onUnDownload: () -> Unit,
) {
    // The label comes from a string resource, so it follows the device locale, and the click goes
    // straight to onUnDownload.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_delete_download),
        text = stringResource(R.string.collection_un_download),
        onClick = onUnDownload
    )
}
