/*
 * Shows a bottom sheet with one delete item for an audio or video entry, or nothing when the state
 * is None. Tapping the item builds a Key from a type prefix and the entry id, passes it to
 * onRemove, and then calls the sheet's dismiss request.
 */
package hk.norrezo.feature.profile.library.product.offair

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.profile.R

@Composable
fun OffairBottomSheet(
    uiState: OffairUiState,
    onRemove: (Key) -> Unit,
    onDismiss: () -> Unit,
) {
    when (uiState) {
        // None draws no sheet, so nothing appears until the state becomes Audio or Video.
        OffairUiState.None -> {}
        is OffairUiState.Audio -> BottomSheet(onDismiss = onDismiss) { dismissRequest ->
            addAudioItem(onRemove, uiState, dismissRequest)
        }

        is OffairUiState.Video -> BottomSheet(onDismiss = onDismiss) { dismissRequest ->
            addVideoItem(onRemove, uiState, dismissRequest)
        }
    }
}

/**
 * Called only from the Video branch, so the cast in onClick matches the state, and the key uses
 * the "VDO" prefix.
 */
private fun LazyListScope.addVideoItem(
    onRemove: (Key) -> Unit,
    uiState: OffairUiState,
    onDismiss: () -> Unit,
) {
    // onRemove runs before onDismiss, so removal is requested before the sheet closes.
    item {
        BottomSheetListItem(
            painterResource(R.drawable.ic_delete),
            stringResource(R.string.bottom_sheet_unstarred_video),
            onClick = {
                onRemove(Key("VDO", (uiState as OffairUiState.Video).id))
                onDismiss()
            },
        )
    }
}

/**
 * Called only from the Audio branch, so the cast holds, and the key uses the "ADO" prefix.
 */
private fun LazyListScope.addAudioItem(
    onRemove: (Key) -> Unit,
    uiState: OffairUiState,
    onDismiss: () -> Unit,
) {
    item {
        BottomSheetListItem(
            painterResource(R.drawable.ic_delete),
            stringResource(R.string.bottom_sheet_unstarred),
            onClick = {
                onRemove(Key("ADO", (uiState as OffairUiState.Audio).id))
                onDismiss()
            },
        )
    }
}
