/*
 * Renders AlbumGridItem with fixed sample state in the Compose preview pane, so the item can be
 * inspected without running the app.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun AlbumGridItemPreview() {
    // The title holds a newline, giving two lines of text.
    AlbumGridItem(
        AlbumGridItemUiState(
            id = "id",
            thumbnail = null,
            title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR\nLine 2")),
            subtitle = (MultiLanguage( "C AllStar")),
            qualities = "",
            isExplicit = true
        )
    )
}
