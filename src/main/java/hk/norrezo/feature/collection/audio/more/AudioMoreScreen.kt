/*
 * Builds the action bottom sheet for an audio collection: an auto-download toggle followed by rows
 * for un-downloading, adding to a playlist, editing and reordering. The sheet keeps no state of
 * its own. What it shows comes from AudioMoreUiState, and each tap is passed to a lambda from the
 * caller, which does nothing unless one is supplied.
 */
package hk.norrezo.feature.collection.audio.more

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.collection.R

/**
 * Every callback defaults to an empty lambda, so a caller may wire up only the actions it handles
 * and the other rows still appear but do nothing when tapped.
 */
@Composable
fun AudioMoreScreen(
    uiState: AudioMoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onUnDownload: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onEdit: () -> Unit = {},
    onReorder: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheetSurface(
        content = {
            // Always show auto-download
            item {
                // The switch shows only what uiState.enableAutoDownload says, and a new value from
                // the user is reported through onAutoDownloadChange.
                BottomSheetAutoDownload(
                    modifier = Modifier.fillMaxWidth(),
                    checked = uiState.enableAutoDownload,
                    onChange = onAutoDownloadChange,
                )
            }

            // Shown only when un-download is enabled
            if (uiState.enableUnDownload) {
                // When enableUnDownload is false the sheet holds four items; when true it holds
                // five, and this row sits between the toggle and add-to-playlist.
                item {
                    BottomSheetListItem(
                        icon = painterResource(R.drawable.ic_delete_download),
                        text = stringResource(R.string.collection_un_download),
                        onClick = onUnDownload,
                    )
                }
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_add_to_playlist),
                    text = stringResource(R.string.collection_add_to_playlist),
                    onClick = onAddToPlaylist,
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_edit),
                    text = stringResource(R.string.collection_edit_playlist),
                    onClick = onEdit,
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_custom_order),
                    text = stringResource(R.string.collection_reorder),
                    onClick = onReorder,
                )
            }
        },
        onDismiss = onDismiss,
        true,
        contentPadding = PaddingValues(
            top = 16.dp,
            bottom = 80.dp,
        ),
    )
}

/**
 * The two annotations render this preview twice, once in the default mode and once with night mode
 * forced on.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
