/*
 * Shows an audio collection's "more" actions as a bottom sheet when the state is Default, and
 * nothing when it is None. The sheet offers an auto-download switch, an un-download row shown only
 * when the state allows it, and rows to add to a playlist, edit and reorder. Each row reports its
 * UiClick.More value through onClick and then closes the sheet with the dismiss function that
 * BottomSheet passes to its content.
 */
package hk.norrezo.ui.screen.collection.audio.main.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.collection.audio.main.AudioUiState.MoreUiState
import hk.norrezo.ui.screen.collection.model.UiClick

/**
 * Every callback defaults to an empty lambda, so a caller can leave out any handler it does not
 * need.
 */
@Composable
internal fun More(
    uiState: MoreUiState,
    onAutoDownloadChanged: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Only the Default state carries the flags read below, so the sheet is built only in that
    // branch.
    when (uiState) {
        is MoreUiState.None -> Unit
        is MoreUiState.Default -> BottomSheet(
            onDismissRequest = onDismiss,
            content = { dismissRequest ->
                item {
                    // The switch takes its checked value from uiState and passes changes straight
                    // to the caller without closing the sheet.
                    BottomSheetAutoDownload(
                        modifier = Modifier.fillMaxWidth(),
                        checked = uiState.autoDownloadEnabled,
                        onChange = onAutoDownloadChanged
                    )
                }
                if (uiState.unDownloadEnabled) {
                    // When unDownloadEnabled is false this row is left out, and the remaining rows
                    // follow directly after the switch.
                    item {
                        // The click is reported before dismissRequest is called, and the other
                        // rows below use the same order.
                        BottomSheetListItem(
                            icon = painterResource(id = R.drawable.ic_delete_download),
                            text = stringResource(id = R.string.collection_un_download),
                            onClick = {
                                onClick(UiClick.More.UnDownload)
                                dismissRequest()
                            }
                        )
                    }
                }
                item {
                    BottomSheetListItem(
                        icon = painterResource(id = R.drawable.ic_add_to_playlist),
                        text = stringResource(id = R.string.collection_add_to_playlist),
                        onClick = {
                            onClick(UiClick.More.AddToPlaylist)
                            dismissRequest()
                        }
                    )
                }
                item {
                    BottomSheetListItem(
                        icon = painterResource(id = R.drawable.ic_edit),
                        text = stringResource(id = R.string.collection_edit_playlist),
                        onClick = {
                            onClick(UiClick.More.Edit)
                            dismissRequest()
                        }
                    )
                }
                item {
                    BottomSheetListItem(
                        icon = painterResource(id = R.drawable.ic_custom_order),
                        text = stringResource(id = R.string.collection_reorder),
                        onClick = {
                            onClick(UiClick.More.Reorder)
                            dismissRequest()
                        }
                    )
                }
            }
        )
    }
}

/**
 * Each Preview annotation renders this function once, first in the light theme and then in night
 * mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
