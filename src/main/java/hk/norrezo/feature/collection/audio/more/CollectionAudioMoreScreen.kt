/*
 * Renders the action menu for an audio collection as a bottom sheet, driven entirely by the given
 * UI state. The auto-download toggle comes first, followed by an optional un-download row, then
 * the add-to-playlist, edit and reorder rows. Each row hands its click to its matching callback.
 * The function holds no state of its own, so the caller must update the state for any change to
 * show.
 */
package hk.norrezo.feature.collection.audio.more

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
 * Every callback defaults to an empty lambda, so a caller can pass only the actions it handles and
 * the others do nothing.
 */
@Composable
fun CollectionAudioMoreScreen(
    uiState: CollectionAudioMoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onUnDownload: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onEdit: () -> Unit = {},
    onReorder: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The arguments are positional: the item content, the dismiss callback, a boolean flag, and
    // padding of 16dp at the top and 80dp at the bottom.
    BottomSheetSurface(
        {
            item {
                // The switch shows uiState.enableAutoDownload and passes each requested value to
                // onAutoDownloadChange. It only flips once the caller supplies a new state.
                BottomSheetAutoDownload(
                    modifier = Modifier.fillMaxWidth(),
                    checked = uiState.enableAutoDownload,
                    onChange = onAutoDownloadChange,
                )
            }
            // When enableUnDownload is false this row is left out entirely, so the sheet shows
            // four rows instead of five.
            if (uiState.enableUnDownload) {
                item {
                    BottomSheetListItem(
                        icon = painterResource(R.drawable.ic_delete_download),
                        text = stringResource(R.string.collection_un_download),
                        onClick = onUnDownload
                    )
                }
            }
            // This row and the two below it always appear, in this fixed order, whatever the state
            // holds.
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_add_to_playlist),
                    text = stringResource(R.string.collection_add_to_playlist),
                    onClick = onAddToPlaylist
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_edit),
                    text = stringResource(R.string.collection_edit_playlist),
                    onClick = onEdit
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_custom_order),
                    text = stringResource(R.string.collection_reorder),
                    onClick = onReorder
                )
            }
        },
        onDismiss,
        true,
        PaddingValues(top = 16.dp, bottom = 80.dp)
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
