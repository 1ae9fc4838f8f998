/*
 * Shows CannedLyricGridItem in the Compose preview pane with sample state, taking no parameters as
 * a preview function must.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CannedLyricGridItemPreview() {
    // Here subtitle is a plain String rather than MultiLanguage, and the explicit flag is on.
    CannedLyricGridItem(
        CannedLyricGridItemUiState(
            id = "id",
            productId = "productId",
            thumbnail = null,
            title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR")),
            subtitle = "C AllStar",
            isExplicit =true
        )
    )
}
