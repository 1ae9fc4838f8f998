/*
 * Provides a design-time preview of SelectItemScreen and a RowScope-only text label for the
 * add-to-playlist next action, drawn centred in the theme's primary colour.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

@Composable
@Preview
fun previewSelectItemScreen() {
    // Default state has zero counts and no items, so selectAllEnabled is false because 0 < 0
    // fails.
    SelectItemScreen(SelectItemUiState())
}

@Composable
fun RowScope.addToPlaylistNextButton() {
    Text(
        text = stringResource(R.string.add_to_playlist_next_button),
        textAlign = TextAlign.Center, fontSize = 16.sp,
        color = MaterialTheme.colorScheme.primary,
    )
}
