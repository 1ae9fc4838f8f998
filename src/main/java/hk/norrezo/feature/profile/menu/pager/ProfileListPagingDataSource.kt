/*
 * Loads pages of profile grid items for one key from the profileList API, starting at page 1 and
 * paging forward only. Each API entry is mapped to a grid item state using the current language,
 * and entries that cannot be mapped are dropped. Any failure, including a null key or a page with
 * no usable items, ends in LoadResult.Error.
 */
package hk.norrezo.feature.profile.menu.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import hk.norrezo.core.api.model.profileList
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.grid.GridItemUiState
import okhttp3.OkHttpClient

class ProfileListPagingDataSource(
    private val key: Key?,
    private val okHttpClient: OkHttpClient,
    private val languageManager: LanguageManager,
) : PagingSource<Int, GridItemUiState>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GridItemUiState> {
        return try {
            // A null key throws IllegalArgumentException here, and the outer catch turns it into
            // LoadResult.Error.
            val page = requireNotNull(key)
            // A null params.key means the initial load, which fetches page 1.
            val currentPage = params.key ?: 1
            val language = languageManager.language()
            val list = profileList(okHttpClient, page.type, page.id, currentPage)
                ?.list?.mapNotNull {
                    // Items that fail to map are skipped.
                    try {
                        // Album and Concert entries with a null subtitle throw at the !! operator,
                        // and any unlisted subtype throws IllegalStateException. Either way the
                        // entry is mapped to null and removed.
                        when (it) {
                            is Profile.Album -> GridItemUiState.Album(
                                it.id, it.thumbnail, it.title.value(language),
                                it.subtitle?.value(language)!!,
                                it.qualities,
                                false,
                            )

                            is Profile.Artist -> GridItemUiState.Artist(
                                it.id, it.thumbnail, it.title.value(language),
                            )

                            is Profile.Concert -> GridItemUiState.Concert(
                                it.id, it.thumbnail, it.title.value(language),
                                it.subtitle?.value(language)!!
                            )

                            is Profile.Playlist -> GridItemUiState.Playlist(
                                it.type, it.id, it.thumbnail, it.title.value(language),
                                it.subtitle.value(language),
                            )

                            is Product.Video -> GridItemUiState.Video(
                                it.id, it.title, it.thumbnail, it.artistName, it.isExplicit,
                                shape = ImageStyle.Square
                            )

                            else -> throw IllegalStateException("un-support type")
                        }
                    } catch (e: Exception) {
                        null
                    }
                }.orEmpty()
            // A null response or a list with no mappable items throws IllegalArgumentException
            // here, so that load also ends as an Error.
            require(list.isNotEmpty())
            // prevKey is always null, so there are no backward loads. For example, page 3 yields
            // nextKey 4.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * For a refresh, the page number of the page closest to the anchor position becomes the key.
     */
    override fun getRefreshKey(state: PagingState<Int, GridItemUiState>) =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) } }

}
