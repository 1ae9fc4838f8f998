/*
 * Shows a bottom sheet listing artists from the UI state, one row per item with an artist icon and
 * its name. Tapping a row passes that item's id to onArtist, and dismissing the sheet calls
 * onDismiss. The screen keeps no state of its own.
 */
package hk.norrezo.feature.profile.library.artist.select

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.profile.R

@Composable
internal fun ArtistSelectScreen(
    uiState: ArtistSelectUiState,
    onArtist: (id: String) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheetSurface(
        {
            // Rows follow the order of uiState.list, and an empty list renders no rows.
            items(items = uiState.list) { data ->
                BottomSheetListItem(
                    leadingIconPainter = painterResource(R.drawable.ic_artist),
                    headlineText = data.name,
                    onClick = { onArtist(data.id) },
                )
            }
        },
        onDismissRequest = onDismiss,
        true,
        contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Only uiState is passed here, so both callbacks keep their empty defaults and taps do
        // nothing.
        ArtistSelectScreen(
            uiState = ArtistSelectUiState(
                list = listOf(
                    ArtistSelectUiState.Item(id = "1", name = "Favorite Artists"),
                    ArtistSelectUiState.Item(id = "2", name = "Favorite Albums"),
                    ArtistSelectUiState.Item(id = "3", name = "Favorite Tracks"),
                ),
            ),
        )
    }
}
