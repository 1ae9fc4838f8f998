/*
 * Loads global search results page by page for Android Paging and turns each result into list-item
 * UI states. The paging key is a zero-based page number. load turns it into an offset, asks the
 * repository for 30 results, maps them by their Search subtype and works out the neighbouring
 * keys. getRefreshKey picks a page near the current anchor when the data is invalidated.
 */
package hk.norrezo.ui.screen.search.global.main

import androidx.paging.PagingSource
import androidx.paging.PagingState
import hk.norrezo.core.data.search.SearchRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.search.Search
import hk.norrezo.core.model.search.SearchInput
import hk.norrezo.core.model.ui.list.AlbumListItemUiState
import hk.norrezo.core.model.ui.list.ArtistListItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.ConcertListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.LyricListItemUiState
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState

class SearchPagingSource(
    private val repository: SearchRepository,
    private val input: SearchInput,
) : PagingSource<Int, IListItemUiState>() {

    override fun getRefreshKey(state: PagingState<Int, IListItemUiState>): Int? {
        // Recovers the number of the page closest to the anchor from its neighbours: a prevKey of
        // 2 gives 3, and with no prevKey a nextKey of 1 gives 0.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IListItemUiState> {
        try {
            // Page number from the key; each page holds 30 results.
            val page = params.key ?: 0
            // Example: key 2 gives offset 60, which asks for results 60 to 89.
            val offset = page * 30
            // Any other input kind throws here, and the catch below turns that into an error
            // result.
            require(input is SearchInput.Search)
            val search = repository.search(input.keyword, input.type, offset, 30)
            // Audio items get the absolute index offset + index, so the third audio on page 1 gets
            // 32. Page 0 has no previous key, and a last page has no next key.
            return LoadResult.Page(
                data = when (search) {
                    is Search.Albums -> search.data.list.map(::AlbumListItemUiState)
                    is Search.Artists -> search.data.list.map(::ArtistListItemUiState)
                    is Search.Audios -> search.data.list.mapIndexed { index, audio ->
                        AudioListItemUiState(audio).copy(index = offset + index)
                    }

                    is Search.Concerts -> search.data.list.map(::ConcertListItemUiState)
                    is Search.Lyrics -> search.data.list.map(::LyricListItemUiState)
                    is Search.Playlists -> search.data.list.map(::PlaylistListItemUiState)
                    is Search.Videos -> search.data.list.map(::VideoListItemUiState)
                    else -> error("not support")
                },
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (search.isLastPage()) null else page + 1
            )
        } catch (e: Exception) {
            // Any failure is returned as an error result, not thrown, including an unsupported
            // Search subtype that reaches error().
            return LoadResult.Error(e)
        }
    }
}
