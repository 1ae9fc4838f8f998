/*
 * Reads the region id and title from the navigation route and offers two paged artist grids for
 * that region, one sorted by name and one by popularity. Each grid is a Pager built lazily, whose
 * factory makes a fresh RegionArtistPagingDataSource for each load cycle. The data source calls
 * the artist category endpoint through the injected OkHttp client with a page number starting at 1
 * and the sort tag. A grid item click is logged as an analytics event and then opens that artist's
 * profile.
 */
package hk.norrezo.ui.screen.search.global.artist.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.search.artistCategoryDetail
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient

@HiltViewModel
class ArtistCategoryDetailViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
) : BaseViewModel(applicationContext), IClick {
    /**
     * Decodes the RegionArtist route arguments from the saved state, so regionId and title are
     * fixed when the ViewModel is built.
     */
    private val route = savedStateHandle.toRoute<Route.Search.RegionArtist>()

    val regionId = route.id

    val title = route.title

    /**
     * Because of lazy, the Pager and its network loads start only when the screen first reads this
     * flow, and cachedIn keeps loaded pages for the ViewModel's lifetime.
     */
    val nameList: Flow<PagingData<ArtistGridItemUiState>> by lazy {
        Pager(
            pagingSourceFactory = { RegionArtistPagingDataSource(okHttpClient, regionId, SortBy.Name) },
            config = PagingConfig(pageSize = 20)
        ).flow.cachedIn(viewModelScope)
    }

    val popularityList: Flow<PagingData<ArtistGridItemUiState>> by lazy {
        Pager(
            pagingSourceFactory = { RegionArtistPagingDataSource(okHttpClient, regionId, SortBy.Popularity) },
            config = PagingConfig(pageSize = 20)
        ).flow.cachedIn(viewModelScope)
    }

    class RegionArtistPagingDataSource(
        private val okHttpClient: OkHttpClient,
        private val regionId: String,
        private val sortBy: SortBy
    ) : PagingSource<Int, ArtistGridItemUiState>() {
        /**
         * The key to reload from is the closest page's nextKey minus one, which is that page's own
         * number: a page loaded with key 3 has nextKey 4, so it gives 3.
         */
        override fun getRefreshKey(state: PagingState<Int, ArtistGridItemUiState>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.nextKey?.minus(1) }
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArtistGridItemUiState> {
            return try {
                // pages start at 1
                val pageNumber = params.key ?: 1
                val response = okHttpClient.artistCategoryDetail(regionId, pageNumber, sortBy.tag)
                // A null response or an empty list throws here, and the catch below turns it into
                // LoadResult.Error for the paging flow.
                require(response != null) { "api failed" }
                require(response.list.isNotEmpty()) { "no data" }
                val data = response.list.map { ArtistGridItemUiState(it) }
                // prevKey is the page before (null for page 1), and each page asks for the next
                // number, e.g. key 3 loads page 3 and sets nextKey 4.
                LoadResult.Page(
                    data = data,
                    prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                    nextKey = pageNumber + 1
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    override fun onClick(click: Click) {
        when (click) {
            is GridItemClick.GoTo -> {
                // Logs the click before navigating, with the artist id and display name as
                // parameters.
                logEvent(
                    "button_click", hashMapOf(
                        "custom_id" to click.key.id,
                        "custom_name" to click.name,
                    )
                )
                navController {
                    it.navigate(Route.Profile.Artist(click.key.id))
                }
            }
        }
    }

    /**
     * tag is the string sent to the API as the sort parameter.
     */
    sealed class SortBy(val tag: String) {
        data object Popularity : SortBy("popularity")
        data object Name : SortBy("name")
    }
}
