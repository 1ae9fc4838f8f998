/*
 * Shows ConcertGridItem in the Compose preview pane with the same sample title and subtitle as the
 * chart preview, and no thumbnail.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ConcertGridItemPreview() {
    // The thumbnail is null, so no image is supplied to the item.
    ConcertGridItem(
        ConcertGridItemUiState(
            id = "id",
            thumbnail = null,
            title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR")),
            subtitle = (MultiLanguage("C AllStar")),
        )
    )
}
