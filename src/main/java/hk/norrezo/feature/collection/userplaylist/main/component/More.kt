/*
 * Shows the overflow menu for a user playlist as a bottom sheet, or nothing when the state is
 * None. The flags in the Default state decide which optional rows appear. The auto-download switch
 * reports each change through onAutoDownloadChange and leaves the sheet open. Each action row
 * sends its UiClick.More value through onClick and then closes the sheet. The caller owns the
 * state and decides what every click does.
 */
package hk.norrezo.feature.collection.userplaylist.main.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.collection.userplaylist.main.UserPlaylistUiState.MoreUiState

/**
 * All three callbacks default to no-ops, so a caller that passes only uiState gets a sheet whose
 * rows just close it.
 */
@Composable
fun More(
    uiState: MoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
    dismissRequest: () -> Unit = {},
) {
    when (uiState) {
        is MoreUiState.Default -> {
            // The content lambda's dismissRequest parameter shadows the function's own, so the
            // rows close the sheet through whatever BottomSheet passes to content rather than
            // calling the caller's callback directly.
            BottomSheet(
                dismissRequest = dismissRequest,
                content = { dismissRequest ->
                    item {
                        // The switch shows autoDownloadEnabled and passes the new Boolean straight
                        // to onAutoDownloadChange without dismissing, so the sheet stays open
                        // while the value is toggled.
                        BottomSheetAutoDownload(
                            modifier = Modifier.fillMaxWidth(),
                            checked = (uiState as MoreUiState.Default).autoDownloadEnabled,
                            onChange = onAutoDownloadChange
                        )
                    }
                    if (uiState.unDownloadEnabled) {
                        // This row is added only when unDownloadEnabled is true. With both
                        // optional flags false, the sheet holds the switch plus five rows; with
                        // both true, it holds seven.
                        item {
                            // remember, keyed on onClick and dismissRequest, keeps the same lambda
                            // across recompositions until either key changes. The click is
                            // reported first, and the sheet is dismissed afterwards.
                            BottomSheetListItem(
                                icon = painterResource(R.drawable.ic_delete_download),
                                text = stringResource(R.string.collection_un_download),
                                onClick = remember(onClick, dismissRequest) {
                                    { onClick(UiClick.More.UnDownload); dismissRequest() }
                                },
                            )
                        }
                    }

                    if (uiState.addToPlaylistEnabled) {
                        // This row is added only when addToPlaylistEnabled is true, and it sits
                        // between the un-download row and the edit row.
                        item {
                            BottomSheetListItem(
                                icon = painterResource(R.drawable.ic_add_to_playlist),
                                text = stringResource(R.string.collection_add_to_playlist),
                                onClick = remember(onClick, dismissRequest) {
                                    { onClick(UiClick.More.AddToPlaylist); dismissRequest() }
                                },
                            )
                        }
                    }
                    item {
                        // The Edit row and every row below it are added whatever the state's flags
                        // are.
                        BottomSheetListItem(
                            icon = painterResource(R.drawable.ic_edit),
                            text = stringResource(R.string.collection_edit_playlist),
                            onClick = remember(onClick, dismissRequest) {
                                { onClick(UiClick.More.Edit); dismissRequest() }
                            },
                        )
                    }
                    item {
                        BottomSheetListItem(
                            icon = painterResource(R.drawable.ic_edit_desc),
                            text = stringResource(R.string.collection_edit_playlist_desc),
                            onClick = remember(onClick, dismissRequest) {
                                { onClick(UiClick.More.EditDescription); dismissRequest() }
                            },
                        )
                    }
                    item {
                        BottomSheetListItem(
                            icon = painterResource(R.drawable.ic_custom_order),
                            text = stringResource(R.string.collection_reorder),
                            onClick = remember(onClick, dismissRequest) {
                                { onClick(UiClick.More.Reorder); dismissRequest() }
                            },
                        )
                    }
                    item {
                        BottomSheetListItem(
                            icon = painterResource(R.drawable.ic_share),
                            text = stringResource(R.string.collection_share),
                            onClick = remember(onClick, dismissRequest) {
                                { onClick(UiClick.More.Share); dismissRequest() }
                            },
                        )
                    }
                    item {
                        // Delete is always the last row and the only one given an explicit color.
                        // Like the other rows, it reports its click and then closes the sheet.
                        BottomSheetListItem(
                            icon = painterResource(R.drawable.ic_delete),
                            text = stringResource(R.string.collection_remove_user_playlist),
                            onClick = remember(onClick, dismissRequest) {
                                { onClick(UiClick.More.Delete); dismissRequest() }
                            },
                            color = Color(0xFFEB4A40),
                        )
                    }
                }
            )
        }
        is MoreUiState.None -> Unit
    }
}
