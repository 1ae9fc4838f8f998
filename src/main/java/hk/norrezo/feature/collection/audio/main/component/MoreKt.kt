/*
 * Shows a bottom sheet of options for an audio collection, driven by MoreUiState. None shows
 * nothing, and Default opens a BottomSheet whose list is filled by buildMoreItems. The sheet holds
 * an auto-download toggle, an optional remove-download row, and rows for add to playlist, edit and
 * reorder. Each tapped row reports a Click to the caller and then closes the sheet through the
 * dismiss callback the sheet supplies. Changing the toggle calls onAutoDownloadChange and leaves
 * the sheet open.
 */
package hk.norrezo.feature.collection.audio.main.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.audio.main.AudioUiState
import hk.norrezo.feature.collection.model.UiClick

/**
 * More options.
 */
@Composable
fun More(
    uiState: AudioUiState.MoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // None returns early, so nothing is composed and no sheet appears.
    when (uiState) {
        is AudioUiState.MoreUiState.None -> return
        is AudioUiState.MoreUiState.Default -> {
            // The content lambda's receiver is a LazyListScope, passed on as this so
            // buildMoreItems can add items; dismissRequest comes from the sheet itself.
            BottomSheet(
                onDismissRequest = onDismissRequest,
                content = { dismissRequest ->
                    buildMoreItems(uiState, onAutoDownloadChange, onClick, this, dismissRequest)
                }
            )
        }
    }
}

/**
 * Adds rows in a fixed order. The state is cast to Default, so it must only be called with
 * Default, as More does; None would throw ClassCastException.
 */
private fun buildMoreItems(
    state: AudioUiState.MoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyListScope,
    dismissRequest: () -> Unit,
) {
    scope.item {
        BottomSheetAutoDownload(
            modifier = Modifier.fillMaxWidth(),
            checked = (state as AudioUiState.MoreUiState.Default).autoDownloadEnabled,
            onChange = onAutoDownloadChange
        )
    }
    // The remove-download row is added only when unDownloadEnabled is true; with false the sheet
    // has four rows: toggle, add, edit, reorder.
    if ((state as AudioUiState.MoreUiState.Default).unDownloadEnabled) {
        scope.item {
            // The click is reported before the sheet is dismissed; every row below keeps this
            // order.
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_delete_download),
                text = stringResource(R.string.collection_un_download),
                onClick = {
                    onClick(UiClick.More.UnDownload)
                    dismissRequest()
                }
            )
        }
    }
    scope.item {
        BottomSheetListItem(
            icon = painterResource(R.drawable.ic_add_to_playlist),
            text = stringResource(R.string.collection_add_to_playlist),
            onClick = {
                onClick(UiClick.More.AddToPlaylist)
                dismissRequest()
            }
        )
    }
    scope.item {
        BottomSheetListItem(
            icon = painterResource(R.drawable.ic_edit),
            text = stringResource(R.string.collection_edit_playlist),
            onClick = {
                onClick(UiClick.More.Edit)
                dismissRequest()
            }
        )
    }
    scope.item {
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

/**
 * Renders Default with both flags false in light and dark modes: the toggle is unchecked and the
 * remove-download row is absent.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        More(
            uiState = AudioUiState.MoreUiState.Default(
                autoDownloadEnabled = false,
                unDownloadEnabled = false
            )
        )
    }
}
