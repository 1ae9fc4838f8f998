/*
 * Shows ChartGridItem in the Compose preview pane with a sample title and subtitle, both wrapped
 * in MultiLanguage, and no thumbnail.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ChartGridItemUiState

/**
 * Background is drawn opaque white behind the item.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ChartGridItemPreview() {
    ChartGridItem(
        ChartGridItemUiState(
            id = "id",
            thumbnail = null,
            title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR")),
            subtitle = (MultiLanguage("C AllStar")),
        )
    )
}
