/*
 * Renders GenreHeader in the IDE preview from a fixed title, passed positionally and drawn inside
 * the WindowSizePreview wrapper.
 */
package hk.norrezo.feature.profile.library.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.WindowSizePreview

@Composable
@Preview
fun PreviewGenreHeader() = WindowSizePreview {
    GenreHeader(HeaderUiState.GenreHeaderUiState("Title"))
}
