/*
 * Previews the artist category detail screen with fixed in-memory data, so neither the network nor
 * the ViewModel is used.
 */
package hk.norrezo.ui.screen.search.global.artist.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import kotlinx.coroutines.flow.flowOf

/**
 * 分區歌手
 */
@Preview
@Composable
private fun content() {
    ArtistCategoryDetailScreen(
        title = "\u672c\u5730\u5973\u6b4c\u624b",
        byPopularity = flowOf(PagingData.from((0..9).map {
            ArtistGridItemUiState(
                it.toString(),
                null,
                MultiLanguage("Artist #$it"),
            )
        })),
        byName = flowOf(PagingData.empty()),
    )
}
