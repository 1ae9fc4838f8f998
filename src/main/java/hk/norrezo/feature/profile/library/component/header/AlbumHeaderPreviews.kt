/*
 * Renders AlbumHeader in the IDE preview from a fixed album state whose three thumbnail entries
 * give the header several items to lay out.
 */
package hk.norrezo.feature.profile.library.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun PreviewAlbumHeader() {
    AlbumHeader(
        HeaderUiState.AlbumHeaderUiState(
            title = "Title",
            artist = "Artist Name",
            thumbnails = listOf("", "", "")
        )
    )
}
