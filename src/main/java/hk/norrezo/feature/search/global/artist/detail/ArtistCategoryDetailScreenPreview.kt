/*
 * Shows the artist category detail screen in a Compose preview, fed with fixed paging data in
 * place of network results.
 */
package hk.norrezo.feature.search.global.artist.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData

import hk.norrezo.core.ui.grid.GridItemUiState

import kotlinx.coroutines.flow.flowOf

@Preview
@Composable
private fun ArtistCategoryDetailScreenPreview() {
    // Ids 0 through 9 give ten artists with no thumbnail, while the name list stays empty.
    val list = (0..9).map {
        GridItemUiState.Artist(
            id = it.toString(),
            thumbnail = null,
            title = "Artist #$it"
        )
    }
    ArtistCategoryDetailScreen(
        title = "本地女歌手",
        popularityList = flowOf(PagingData.from(list)),
        nameList = flowOf(PagingData.empty())
    )
}
