/*
 * Shows the playlist's More menu as a bottom sheet, or nothing, depending on the More state the
 * caller passes. More picks the state branch and opens BottomSheet, whose content lambda hands
 * buildMoreSheet a list scope and the sheet's own close callback. buildMoreSheet adds the rows in
 * a fixed order and leaves out two of them when their state flags are false. Each action row
 * reports a UiClick.More value through onClick and then closes the sheet, while the auto-download
 * row only forwards toggle changes and leaves the sheet open.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.collection.model.UiClick
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState

/**
 * Every callback has a no-op default, so a caller can pass only uiState; the dismissRequest given
 * here goes to BottomSheet itself, not to the rows.
 */
@Composable
fun More(
    uiState: UserPlaylistUiState.MoreUiState,
    onToggleAutoDownload: (enabled: Boolean) -> Unit = ::ignoreToggle,
    onClick: (Click) -> Unit = ::ignoreClick,
    dismissRequest: () -> Unit = ::noop,
) {
    // The sheet is composed for as long as uiState is Default; only the None branch removes it,
    // since None composes nothing.
    when (uiState) {
        is UserPlaylistUiState.MoreUiState.Default -> {
            // Inside the content lambda this is the list scope and closeSheet is the sheet's close
            // callback; both are passed on explicitly rather than used as receivers.
            BottomSheet(dismissRequest) { closeSheet ->
                buildMoreSheet(uiState, onToggleAutoDownload, onClick, this, closeSheet)
            }
        }

        is UserPlaylistUiState.MoreUiState.None -> Unit
    }
}

/**
 * The signature matches onToggleAutoDownload so that a function reference can serve as its
 * default; the parameter is ignored, as in the two helpers below.
 */
private fun ignoreToggle(@Suppress("UNUSED_PARAMETER") enabled: Boolean) = Unit

private fun ignoreClick(@Suppress("UNUSED_PARAMETER") click: Click) = Unit

private fun noop() = Unit

// Items use the sheet's own dismiss callback so a click closes the sheet.
private fun buildMoreSheet(
    state: UserPlaylistUiState.MoreUiState.Default,
    onToggleAutoDownload: (Boolean) -> Unit,
    onClick: (Click) -> Unit,
    listScope: LazyListScope,
    dismissRequest: () -> Unit,
) {
    // Rows appear in the order of these calls: auto-download, optional un-download, optional
    // add-to-playlist, then edit, edit description, reorder, share and delete. For example, with
    // both flags false the sheet shows six rows, and with both true it shows eight.
    with(listScope) {
        item { autoDownloadItem(state, onToggleAutoDownload, this) }

        if (state.unDownloadEnabled) {
            item { unDownloadItem(dismissRequest, onClick, this) }
        }

        if (state.addToPlaylistEnabled) {
            item { addToPlaylistItem(dismissRequest, onClick, this) }
        }

        item { editPlaylistItem(dismissRequest, onClick, this) }
        item { editDescriptionItem(dismissRequest, onClick, this) }
        item { reorderItem(dismissRequest, onClick, this) }
        item { shareItem(dismissRequest, onClick, this) }
        item { deleteItem(dismissRequest, onClick, this) }
    }
}

/**
 * This row has no click helper: toggling passes the new value straight to onToggleAutoDownload and
 * never calls dismissRequest, so the sheet stays open after a toggle.
 */
@Composable
private fun autoDownloadItem(
    state: UserPlaylistUiState.MoreUiState.Default,
    onToggleAutoDownload: (Boolean) -> Unit,
    scope: LazyItemScope,
) {
    // with makes the item scope the receiver for the call below, the same pattern every row
    // function uses.
    with(scope) {
        BottomSheetAutoDownload(
            Modifier.fillMaxWidth(),
            state.autoDownloadEnabled,
            onToggleAutoDownload,
        )
    }
}

@Composable
private fun unDownloadItem(
    dismissRequest: () -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyItemScope,
) {
    with(scope) {
        BottomSheetListItem(
            painterResource(R.drawable.ic_delete_download),
            stringResource(R.string.collection_un_download),
            {
                onUnDownloadClick(dismissRequest, onClick)
            },
        )
    }
}

/**
 * Reports the click before closing, so onClick runs while the sheet is still shown; every
 * on...Click helper below keeps this same order with its own UiClick.More value.
 */
private fun onUnDownloadClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.UnDownload)
    dismissRequest()
}

@Composable
private fun addToPlaylistItem(
    dismissRequest: () -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyItemScope,
) {
    with(scope) {
        BottomSheetListItem(
            painterResource(R.drawable.ic_add_to_playlist),
            stringResource(R.string.collection_add_to_playlist),
            {
                onAddToPlaylistClick(dismissRequest, onClick)
            },
        )
    }
}

private fun onAddToPlaylistClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.AddToPlaylist)
    dismissRequest()
}

@Composable
private fun editPlaylistItem(
    dismissRequest: () -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyItemScope,
) {
    with(scope) {
        BottomSheetListItem(
            painterResource(R.drawable.ic_edit),
            stringResource(R.string.collection_edit_playlist),
            {
                onEditClick(dismissRequest, onClick)
            },
        )
    }
}

private fun onEditClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.Edit)
    dismissRequest()
}

@Composable
private fun editDescriptionItem(
    dismissRequest: () -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyItemScope,
) {
    with(scope) {
        BottomSheetListItem(
            painterResource(R.drawable.ic_edit_desc),
            stringResource(R.string.collection_edit_playlist_desc),
            {
                onEditDescriptionClick(dismissRequest, onClick)
            },
        )
    }
}

private fun onEditDescriptionClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.EditDescription)
    dismissRequest()
}

@Composable
private fun reorderItem(
    dismissRequest: () -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyItemScope,
) {
    with(scope) {
        BottomSheetListItem(
            painterResource(R.drawable.ic_custom_order),
            stringResource(R.string.collection_reorder),
            {
                onReorderClick(dismissRequest, onClick)
            },
        )
    }
}

private fun onReorderClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.Reorder)
    dismissRequest()
}

@Composable
private fun shareItem(
    dismissRequest: () -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyItemScope,
) {
    with(scope) {
        BottomSheetListItem(
            painterResource(R.drawable.ic_share),
            stringResource(R.string.collection_share),
            {
                onShareClick(dismissRequest, onClick)
            },
        )
    }
}

private fun onShareClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.Share)
    dismissRequest()
}

@Composable
private fun deleteItem(
    dismissRequest: () -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyItemScope,
) {
    with(scope) {
        // Only this row passes a fourth, color argument to BottomSheetListItem, which sets delete
        // apart from the other actions.
        BottomSheetListItem(
            painterResource(R.drawable.ic_delete),
            stringResource(R.string.collection_remove_user_playlist),
            {
                onDeleteClick(dismissRequest, onClick)
            },
            Color(0xFFEB4A40),
        )
    }
}

/**
 * No confirmation happens here: the click reports UiClick.More.Delete and closes the sheet at
 * once, so any confirmation must come from whoever handles onClick.
 */
private fun onDeleteClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(UiClick.More.Delete)
    dismissRequest()
}
