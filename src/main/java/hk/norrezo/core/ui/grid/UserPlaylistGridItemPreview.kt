/*
 * Shows UserPlaylistGridItem in the Compose preview pane with sample state holding an id, a title
 * and no thumbnail.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.UserPlaylistGridItemUiState

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun UserPlaylistGridItemPreview() {
    // This state gets no subtitle, only a title.
    UserPlaylistGridItem(
        UserPlaylistGridItemUiState(
            id = "id",
            thumbnail = null,
            title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR")),
        )
    )
}
