/*
 * Shows a bottom sheet of actions for the recent screen, listing only the entries that the flags
 * in uiState turn on. The sheet hands its content a dismissRequest function, and each entry calls
 * its own callback and then dismissRequest. If both flags are false, the sheet opens with no
 * entries.
 */
package hk.norrezo.ui.screen.profile.recent.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.profile.recent.RecentUiState

@Composable
fun More(
    uiState: RecentUiState,
    onDismiss: () -> Unit = {},
    onRemoveDownloadClick: () -> Unit = {},
    onAddToPlaylistClick: () -> Unit = {},
) {
    // The caller's onDismiss is passed to the sheet as its dismiss handler.
    BottomSheet(
        onDismissRequest = onDismiss,
    ) { dismissRequest ->
        if (uiState.unDownloadEnabled) {
            // Each enabled action becomes its own item in the sheet's content.
            item {
                // The remove-download callback runs before dismissRequest, so the action fires
                // before the sheet is closed.
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_delete_download),
                    stringResource(id = R.string.bottom_sheet_remove_download),
                    onClick = {
                        onRemoveDownloadClick()
                        dismissRequest()
                    },
                )
            }
        }
        // This flag is checked on its own, so either entry can show without the other.
        if (uiState.addToPlaylistEnabled) {
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_add_to_playlist),
                    stringResource(id = R.string.bottom_sheet_add_to_playlist),
                    onClick = {
                        onAddToPlaylistClick()
                        dismissRequest()
                    },
                )
            }
        }
    }
}
