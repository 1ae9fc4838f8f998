/*
 * Renders PlaylistHeader in the IDE preview, passing only a fixed title to its state.
 */
package hk.norrezo.feature.profile.library.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun PreviewPlaylistHeader() {
    PlaylistHeader(HeaderUiState.PlaylistHeaderUiState(title = "Title"))
}
