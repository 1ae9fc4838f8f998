/*
 * Shows CategoryGridItem in the Compose preview pane using sample state with placeholder type and
 * id strings and no thumbnail.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.CategoryGridItemUiState

/**
 * 0xFFFFFFFF is ARGB: full alpha, white.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CategoryGridItemPreview() {
    CategoryGridItem(
        CategoryGridItemUiState(
            type = "type",
            id = "id",
            thumbnail = null,
            title = (MultiLanguage("(足本完整版)STREAM LIVE DEAR JANE x C ALLSTAR",)),
        )
    )
}
