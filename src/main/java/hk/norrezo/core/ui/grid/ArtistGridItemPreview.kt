/*
 * Shows ArtistGridItem in the Compose preview pane with sample state holding only an id, a title
 * and no thumbnail.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState

/**
 * Background 0xFFFFFFFF is opaque white.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ArtistGridItemPreview() {
    ArtistGridItem(
        ArtistGridItemUiState(
            id = "id",
            thumbnail = null,
            title = (MultiLanguage( "C AllStar")),
        )
    )
}
