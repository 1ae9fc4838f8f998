/*
 * Holds a composable lambda that draws one ArtistCategoryItem with fixed sample values and an
 * empty image.
 */
package hk.norrezo.feature.search.global.artist.main.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtistCategoryItemKt {
  val `lambda-1`: @Composable () -> Unit = {
    ArtistCategoryItem(
      uiState =
        ArtistCategoryItemUiState(id = "id", title = "Catalog", image = "")
    )
  }
}
