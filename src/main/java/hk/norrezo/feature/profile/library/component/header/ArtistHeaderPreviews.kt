/*
 * Renders ArtistHeader in the IDE preview from a fixed artist name, drawn inside the
 * WindowSizePreview wrapper that the function returns.
 */
package hk.norrezo.feature.profile.library.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.WindowSizePreview

@Composable
@Preview
fun PreviewArtistHeader() = WindowSizePreview {
    ArtistHeader(HeaderUiState.ArtistHeaderUiState("Artist Name"))
}
