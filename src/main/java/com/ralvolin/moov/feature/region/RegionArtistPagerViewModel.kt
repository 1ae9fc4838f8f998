/*
 * Serves a region's artists as two paged grids, one sorted by popularity and one by name. Each
 * list is a Pager whose factory builds a fresh RegionArtistPagingDataSource tagged with a SortBy.
 * That source calls the region artist API page by page and maps each profile to a
 * GridItemUiState.Artist. The region id and display name come from navigation arguments in
 * SavedStateHandle, and both flows are cached in viewModelScope so collectors share the pages
 * already loaded.
 */
package com.ralvolin.moov.feature.region

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.ralvolin.moov.di.ApiHub
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.ui.grid.GridItemUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@HiltViewModel
class RegionArtistPagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val apiHub: ApiHub
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the id argument is missing, so construction
     * fails instead of loading an unknown region.
     */
    private val regionId: String = checkNotNull(savedStateHandle["id"])
    val name: String = checkNotNull(savedStateHandle["name"])
    val currentPage: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Built only on first access; cachedIn keeps loaded pages for the ViewModel's lifetime, so
     * collecting again after recomposition does not restart from page 1.
     */
    val popularityList: Flow<PagingData<GridItemUiState.Artist>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                RegionArtistPagingDataSource(
                    regionId,
                    sortBy = SortBy.Popularity(),
                    apiHub
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    val nameList: Flow<PagingData<GridItemUiState.Artist>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                RegionArtistPagingDataSource(
                    regionId,
                    sortBy = SortBy.Name(),
                    apiHub
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    class RegionArtistPagingDataSource(
        private val regionId: String,
        private val sortBy: SortBy,
        private val apiHub: ApiHub
    ) : PagingSource<Int, GridItemUiState.Artist>() {

        override fun getRefreshKey(state: PagingState<Int, GridItemUiState.Artist>): Int? {
            // Returns the key of the page closest to the anchor position, so a refresh restarts
            // from the page the user was viewing.
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GridItemUiState.Artist> {
            return try {
                // pages are numbered from 1
                val pageNumber = params.key ?: 1
                // The page number is passed as the offset unchanged, and a null profiles list
                // becomes empty.
                val profiles = apiHub.regionArtistAPI.get().call(
                    regionId = regionId,
                    offset = pageNumber,
                    sortBy = sortBy.tag
                ).model.profiles.orEmpty()

                // An empty page makes require throw IllegalArgumentException, which the catch
                // below turns into LoadResult.Error.
                require(profiles.isNotEmpty())

                // Keys step by one: page 3 gives prevKey 2 and nextKey 4, while page 1 gives a
                // null prevKey so nothing loads before it.
                LoadResult.Page(
                    data = profiles.map {
                        GridItemUiState.Artist(
                            id = it.refValue,
                            imageUrl = it.thumbnail,
                            name = it.title
                        )
                    },
                    prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                    nextKey = pageNumber + 1
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Each subclass's tag is the string sent as sortBy to the API.
     */
    sealed class SortBy {
        abstract var tag: String

        data class Name(
            override var tag: String = "name"
        ) : SortBy()

        data class Popularity(
            override var tag: String = "popularity"
        ) : SortBy()
    }

}
