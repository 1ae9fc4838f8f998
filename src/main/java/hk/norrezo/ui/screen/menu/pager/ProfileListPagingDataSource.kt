package hk.norrezo.ui.screen.menu.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import hk.norrezo.core.api.model.profileList
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState
import hk.norrezo.core.model.ui.grid.toGridItemUiState
import okhttp3.OkHttpClient

class ProfileListPagingDataSource(
    private val key: Key?,
    private val okHttpClient: OkHttpClient,
) : PagingSource<Int, IGridItemUiState>() {
    override fun getRefreshKey(state: PagingState<Int, IGridItemUiState>): Int? {
        // Returns the key of the page closest to the anchor position, which load then uses as the
        // page number.
        return state.anchorPosition?.let { anchorPosition ->
            val page = state.closestPageToPosition(anchorPosition)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IGridItemUiState> {
        return try {
            val key = requireNotNull(key)
            // Pages are 1-based, so the first load requests page 1.
            val page = params.key ?: 1
            val profileList = okHttpClient.profileList(
                type = key.type,
                id = key.id,
                page = page,
            )
            // Items that cannot be converted are skipped
            val items = profileList?.list?.mapNotNull {
                try {
                    when (it) {
                        is Profile -> it.toGridItemUiState()
                        is Product.Video -> VideoGridItemUiState(it).copy(
                            imageStyle = ImageStyle.Square,
                        )
                        else -> error("un-support type")
                    }
                } catch (e: Exception) {
                    null
                }
            }.orEmpty()
            // An empty or missing list throws and becomes LoadResult.Error, so the end of data is
            // reported as an error rather than a final page.
            require(items.isNotEmpty())
            // The previous key is page - 1, none on page 1, so a refresh at a later page can still
            // load the earlier ones. The next key is always page + 1.
            LoadResult.Page(
                items, if (page == 1) null else page - 1,
                page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
