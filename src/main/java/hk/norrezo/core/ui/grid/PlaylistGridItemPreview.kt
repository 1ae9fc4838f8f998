/*
 * Shows PlaylistGridItem in the Compose preview pane with sample state whose title spans two
 * lines.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.PlaylistGridItemUiState

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PlaylistGridItemPreview() {
    // The newline in the title shows how the item lays out text longer than one line.
    PlaylistGridItem(
        PlaylistGridItemUiState(
            id = "id",
            thumbnail = null,
            title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR\nLine 2")),
            subtitle = (MultiLanguage("C AllStar")),
        )
    )
}
