/*
 * Shows VideoGridItem in the Compose preview pane with sample state marked explicit and no
 * thumbnail.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun VideoGridItemPreview() {
    // The title is built first and passed by name; the subtitle below is a plain String.
    val title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR"))
    VideoGridItem(
        VideoGridItemUiState(
            id = "id",
            title = title,
            thumbnail = null,
            subtitle = "C AllStar",
            isExplicit = true
        )
    )
}
