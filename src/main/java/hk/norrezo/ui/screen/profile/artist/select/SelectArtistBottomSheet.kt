/*
 * Shows a bottom sheet of artists only while the state is Success; any other state composes
 * nothing, so no sheet appears. Tapping a row reports that person's refId, then closes the sheet.
 */
package hk.norrezo.ui.screen.profile.artist.select

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem

@Composable
fun SelectArtistBottomSheet(
    uiState: SelectArtistUiState,
    onArtist: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    when (uiState) {
        is SelectArtistUiState.Success -> {
            // An empty list still opens the sheet, just with no rows; each row calls onArtist
            // before the supplied dismiss callback.
            BottomSheet(
                onDismissRequest = onDismiss,
                content = { dismissRequest ->
                    items(uiState.list) { item ->
                        BottomSheetListItem(
                            painterResource(R.drawable.ic_artist),
                            item.name,
                            onClick = {
                                onArtist(item.refId)
                                dismissRequest()
                            })
                    }
                }
            )
        }

        else -> {}
    }
}
