/*
 * Shows the selection screen in the Compose preview, passing only a default, empty UI state.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun previewSelectPlaylistScreen() {
    SelectPlaylistScreen(SelectPlaylistUiState())
}
