/*
 * Shows the options bottom sheet for a user playlist, driven entirely by a MoreUiState value. When
 * the state is None nothing is drawn. When it is Default, a sheet is built with an auto-download
 * toggle, two action rows that depend on flags, and five rows that always appear. Each action row
 * reports a UiClick.More value through onClick and then calls the dismiss callback that
 * BottomSheet hands to its content, so the caller learns of the action before the sheet is asked
 * to close. The toggle only forwards changes and does not dismiss.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.collection.model.UiClick
import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistUiState

/**
 * Every callback defaults to an empty lambda, so a caller that passes only uiState gets rows that
 * report nothing.
 */
@Composable
fun More(
    uiState: UserPlaylistUiState.MoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
    dismissRequest: () -> Unit = {},
) {
    // The sheet's visibility follows the state: moving to None removes the sheet from composition,
    // and Default puts it back.
    when (uiState) {
        is UserPlaylistUiState.MoreUiState.None -> {}
        is UserPlaylistUiState.MoreUiState.Default -> {
            // The content lambda's dismissRequest parameter shadows the outer one, so the rows
            // call whatever BottomSheet passes in, not the function parameter directly.
            BottomSheet(
                dismissRequest = dismissRequest,
            ) { dismissRequest ->
                item {
                    // The toggle's value comes only from uiState, so a change must reach the state
                    // through onAutoDownloadChange before the new value shows.
                    BottomSheetAutoDownload(
                        modifier = Modifier.fillMaxWidth(),
                        autoDownloadEnabled = uiState.autoDownloadEnabled,
                        onChange = onAutoDownloadChange
                    )
                }
                // When unDownloadEnabled is false the item is not added at all, rather than being
                // shown disabled.
                if (uiState.unDownloadEnabled) {
                    item {
                        // onClick runs before dismissRequest, so the caller sees the action while
                        // the sheet is still open.
                        BottomSheetListItem(
                            icon = painterResource(id = R.drawable.ic_remove_download),
                            text = stringResource(id = R.string.remove_downloads),
                            onClick = {
                                onClick(UiClick.More.UnDownload)
                                dismissRequest()
                            }
                        )
                    }
                }
                // This row is gated the same way, by addToPlaylistEnabled.
                if (uiState.addToPlaylistEnabled) {
                    item {
                        BottomSheetListItem(
                            icon = painterResource(id = R.drawable.ic_add_to_playlist),
                            text = stringResource(id = R.string.add_to_playlist),
                            onClick = {
                                onClick(UiClick.More.AddToPlaylist)
                                dismissRequest()
                            }
                        )
                    }
                }
                // From here on the rows are unconditional: with both flags false the sheet holds
                // the toggle plus five rows, seven items in all when both are true.
                item {
                    BottomSheetListItem(
                        icon = painterResource(id = R.drawable.ic_edit),
                        text = stringResource(id = R.string.edit_title),
                        onClick = {
                            onClick(UiClick.More.Edit)
                            dismissRequest()
                        }
                    )
                }
                item {
                    BottomSheetListItem(
                        icon = painterResource(id = R.drawable.ic_edit_note),
                        text = stringResource(id = R.string.edit_description),
                        onClick = {
                            onClick(UiClick.More.EditDescription)
                            dismissRequest()
                        }
                    )
                }
                item {
                    BottomSheetListItem(
                        icon = painterResource(id = R.drawable.ic_reorder),
                        text = stringResource(id = R.string.edit_order),
                        onClick = {
                            onClick(UiClick.More.Reorder)
                            dismissRequest()
                        }
                    )
                }
                item {
                    BottomSheetListItem(
                        icon = painterResource(id = R.drawable.ic_share),
                        text = stringResource(id = R.string.share_playlist),
                        onClick = {
                            onClick(UiClick.More.Share)
                            dismissRequest()
                        }
                    )
                }
                // This is the only row given an explicit tint; the other rows use
                // BottomSheetListItem's default.
                item {
                    BottomSheetListItem(
                        icon = painterResource(id = R.drawable.ic_delete),
                        text = stringResource(id = R.string.delete_playlist),
                        onClick = {
                            onClick(UiClick.More.Delete)
                            dismissRequest()
                        },
                        tint = Color(0xFFEB4A40),
                    )
                }
            }
        }
    }
}
