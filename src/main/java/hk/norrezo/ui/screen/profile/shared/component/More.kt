/*
 * Shows a bottom sheet of actions for a profile screen. More passes the sheet's list scope and its
 * dismiss callback to buildSheetItems, which adds rows based on the SharedUiState flags. Each
 * row's click runs the caller's callback and then closes the sheet.
 */
package hk.norrezo.ui.screen.profile.shared.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.profile.shared.SharedUiState

/**
 * Every callback defaults to a no-op, so a caller can leave any of them out, and tapping that row
 * still closes the sheet.
 */
@Composable
fun More(
    uiState: SharedUiState,
    onDismissRequest: () -> Unit = {},
    onUnDownloadClick: () -> Unit = {},
    onAddToPlaylistClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onInstagramClick: () -> Unit = {},
) = BottomSheet(
    onDismissRequest = onDismissRequest,
    content = { buildSheetItems(uiState, onUnDownloadClick, onAddToPlaylistClick, onShareClick, onInstagramClick, this, it) },
)

/**
 * Adds two to four rows in a fixed order. The remove-download and add-to-playlist rows appear only
 * when their flags are true, while share and Instagram always appear. For example, with
 * unDownloadEnabled false and addToPlaylistEnabled true, the sheet shows add to playlist, share
 * and Instagram.
 */
private fun buildSheetItems(
    state: SharedUiState,
    onUnDownloadClick: () -> Unit,
    onAddToPlaylistClick: () -> Unit,
    onShareClick: () -> Unit,
    onInstagramClick: () -> Unit,
    scope: LazyListScope,
    dismissRequest: () -> Unit,
) = with(scope) {
    if (state.unDownloadEnabled) {
        item { deleteDownloadItem(onUnDownloadClick, dismissRequest) }
    }
    if (state.addToPlaylistEnabled) {
        item { addToPlaylistItem(onAddToPlaylistClick, dismissRequest) }
    }
    item { shareItem(onShareClick, dismissRequest) }
    item { instagramItem(onInstagramClick, dismissRequest) }
}

/**
 * The action runs before dismissRequest, so the caller's callback fires while the sheet is still
 * showing. The other three rows keep this same order.
 */
@Composable
private fun LazyItemScope.deleteDownloadItem(
    onUnDownloadClick: () -> Unit,
    dismissRequest: () -> Unit,
) = BottomSheetListItem(
    painterResource(id = R.drawable.ic_delete_download),
    stringResource(id = R.string.bottom_sheet_remove_download),
    onClick = {
        onUnDownloadClick()
        dismissRequest()
    }
)

@Composable
private fun LazyItemScope.addToPlaylistItem(
    onAddToPlaylistClick: () -> Unit,
    dismissRequest: () -> Unit,
) = BottomSheetListItem(
    painterResource(id = R.drawable.ic_add_to_playlist),
    stringResource(id = R.string.bottom_sheet_add_to_playlist),
    onClick = {
        onAddToPlaylistClick()
        dismissRequest()
    }
)

@Composable
private fun LazyItemScope.shareItem(
    onShareClick: () -> Unit,
    dismissRequest: () -> Unit,
) =
    BottomSheetListItem(
        painterResource(id = R.drawable.ic_share),
        stringResource(id = R.string.bottom_sheet_share),
        onClick = {
            onShareClick()
            dismissRequest()
        }
    )

@Composable
private fun LazyItemScope.instagramItem(
    onInstagramClick: () -> Unit,
    dismissRequest: () -> Unit,
) = BottomSheetListItem(
    painterResource(id = R.drawable.ic_bottomsheet_ig_stories),
    stringResource(id = R.string.bottom_sheet_instagram),
    onClick = {
        onInstagramClick()
        dismissRequest()
    }
)
