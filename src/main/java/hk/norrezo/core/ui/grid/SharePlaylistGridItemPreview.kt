/*
 * Shows SharePlaylistGridItem in the Compose preview pane, built from a
 * SharedPlaylistGridItemUiState with a sample title and subtitle.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.SharedPlaylistGridItemUiState

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun SharePlaylistGridItemPreview() {
    // The state is passed by the uiState name, and its subtitle is a plain String.
    SharePlaylistGridItem(
        uiState = SharedPlaylistGridItemUiState(
            id = "id",
            thumbnail = null,
            title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR")),
            subtitle = "C AllStar",
        )
    )
}
