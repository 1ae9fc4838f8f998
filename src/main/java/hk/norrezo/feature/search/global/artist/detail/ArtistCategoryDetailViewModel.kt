/*
 * Backs the artist category detail screen. It reads a region id and a title from the navigation
 * arguments and exposes two paged artist lists for that region, one sorted by popularity and one
 * by name. Each list has its own Pager, whose paging source calls artistCategoryDetail with a page
 * number and a sort tag and maps the results into grid items. Clicking a grid item logs an
 * analytics event and then opens that artist, and onNavigation pops the back stack.
 */
package hk.norrezo.feature.search.global.artist.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.api.model.search.artistCategoryDetail
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.analytics.logEvent

import kotlinx.coroutines.flow.Flow

import okhttp3.OkHttpClient

import javax.inject.Inject

@HiltViewModel
class ArtistCategoryDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val navController: NavControllerProvider,
) : ViewModel(), IClick {
    /**
     * Both arguments are read with !!, so creating the view model without "id" or "title" in the
     * saved state throws at once.
     */
    private val regionId = savedStateHandle.get<String>("id")!!
    val title = savedStateHandle.get<String>("title")!!

    /**
     * lazy delays building the Pager until the screen first reads the flow, and cachedIn keeps
     * loaded pages in viewModelScope.
     */
    val popularityList: Flow<PagingData<GridItemUiState.Artist>> by lazy {
        createPopularityList()
    }

    val nameList: Flow<PagingData<GridItemUiState.Artist>> by lazy {
        createNameList()
    }

    /**
     * tag is the value sent to the API as the sort order.
     */
    sealed class SortBy(val tag: String) {
        data object Popularity : SortBy("popularity")
        data object Name : SortBy("name")
    }

    class RegionArtistPagingDataSource(
        private val okHttpClient: OkHttpClient,
        private val regionId: String,
        private val sortBy: SortBy
    ) : PagingSource<Int, GridItemUiState.Artist>() {
        override fun getRefreshKey(state: PagingState<Int, GridItemUiState.Artist>): Int? {
            // Refresh restarts at the anchor's page. For example, a closest page loaded as page 3
            // has nextKey 4, so the refresh reloads page 3. With no anchor the result is null, and
            // loading starts again from page 1.
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GridItemUiState.Artist> {
            return try {
                // A null key means the first load, which starts at page 1.
                val page = params.key ?: 1
                val paging = artistCategoryDetail(okHttpClient, regionId, page, sortBy.tag)
                    ?: throw IllegalArgumentException("api failed")
                // An empty page is reported as LoadResult.Error rather than as an empty Page.
                if (paging.list.isEmpty()) {
                    throw IllegalArgumentException("no data")
                }
                val items = paging.list.map {
                    GridItemUiState.Artist(
                        id = it.id,
                        thumbnail = it.thumbnail,
                        title = it.title.zh_HK
                    )
                }
                // The previous key is the page number minus one (null for page 1); the next key is
                // simply the page number plus one, e.g. page 3 leads to a request for page 4.
                LoadResult.Page(items, if (page > 1) page - 1 else null, page + 1)
            } catch (e: Exception) {
                // Any exception, including a null API result, becomes a LoadResult.Error, which
                // the paging library exposes as load state.
                LoadResult.Error(e)
            }
        }
    }

    private fun createPopularityList(): Flow<PagingData<GridItemUiState.Artist>> {
        return Pager(PagingConfig(pageSize = 20)) {
            RegionArtistPagingDataSource(okHttpClient, regionId, SortBy.Popularity)
        }.flow.cachedIn(viewModelScope)
    }

    private fun createNameList(): Flow<PagingData<GridItemUiState.Artist>> {
        return Pager(PagingConfig(pageSize = 20)) {
            RegionArtistPagingDataSource(okHttpClient, regionId, SortBy.Name)
        }.flow.cachedIn(viewModelScope)
    }

    override fun onClick(click: Click) {
        when (click) {
            is GridItemAction.GoTo -> {
                // The event records the clicked item's id and name before navigating.
                logEvent(
                    "button_click",
                    hashMapOf(
                        "custom_id" to click.key.id,
                        "custom_name" to click.name
                    )
                )
                navController.run {
                    navigate(Nav.artist(click.key.id))
                }
            }

            else -> {}
        }
    }

    fun onNavigation() {
        navController.run {
            popBackStack()
        }
    }
}
