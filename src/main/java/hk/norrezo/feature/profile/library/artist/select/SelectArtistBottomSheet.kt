/*
 * Shows a bottom sheet that lists persons from a Success state; tapping a row reports that
 * person's refId and closes the sheet.
 */
package hk.norrezo.feature.profile.library.artist.select

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.profile.R

@Composable
fun SelectArtistBottomSheet(
    uiState: SelectArtistUiState,
    onArtist: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // None renders nothing, so the sheet appears only once a list is ready.
    if (uiState !is SelectArtistUiState.Success) return
    BottomSheet(
        onDismiss = onDismiss,
        items = { dismissRequest ->
            items(items = uiState.list) { person ->
                BottomSheetListItem(
                    painterResource(R.drawable.ic_artist),
                    person.name,
                ) {
                    onArtist(person.refId)
                    // This runs after onArtist, so the refId is reported before the sheet is asked
                    // to close.
                    dismissRequest()
                }
            }
        }
    )
}
