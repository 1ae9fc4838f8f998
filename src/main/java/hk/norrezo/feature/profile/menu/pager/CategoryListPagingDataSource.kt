/*
 * Loads a category's child entries page by page from the network for a Paging list, running on the
 * IO dispatcher. The first page also reports the response name and its first category through the
 * callbacks. That first category is then dropped from the page. A page with no usable items ends
 * as an error.
 */
package hk.norrezo.feature.profile.menu.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import hk.norrezo.core.api.model.library.getCategoryList
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.feature.profile.menu.component.ChildMenuListItemUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class CategoryListPagingDataSource(
    private val key: Key,
    private val okHttpClient: OkHttpClient,
    private val languageManager: LanguageManager,
    val onToolbarTitleLoaded: (title: MultiLanguage) -> Unit,
    val onTabBarTitleLoaded: (title: MultiLanguage) -> Unit,
    val onFirstItemLoaded: (key: Key) -> Unit,
) : PagingSource<Int, ChildMenuListItemUiState>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChildMenuListItemUiState> {
        return withContext(Dispatchers.IO) {
            try {
                // A null key marks the first load, so numbering starts at 1, and each page returns
                // page + 1 as its next key.
                val page = params.key ?: 1
                val res = okHttpClient.getCategoryList(key.type, key.id, page)

                // Page 1, set Toolbar / TabBar title and Key
                val list = res?.list?.filterIsInstance<Profile.Category>()
                if (page == 1) {
                    res?.name?.let { onToolbarTitleLoaded(it) }
                    list?.firstOrNull()?.let {
                        onTabBarTitleLoaded(it.title)
                        onFirstItemLoaded(Key(it.type, it.id))
                    }
                }

                // Transform data; the first item of page 1 is left out
                val data = list
                    ?.mapIndexedNotNull { index, item ->
                        try {
                            // The throw is caught below and turns the item into null, so
                            // mapIndexedNotNull drops it; items that fail to map for other reasons
                            // are dropped the same way.
                            require(page != 1 || index != 0) { "remove first item" }
                            ChildMenuListItemUiState(
                                key = Key(item.type, item.id),
                                image = item.thumbnail,
                                title = item.title.value(languageManager.language()),
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }
                    .orEmpty()
                // An empty page throws and is returned as an error; this includes a null response
                // or a first page with one category. Since nextKey is never null, this is also how
                // loading past the last page ends.
                require(data.isNotEmpty())
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = page + 1
                )
            } catch (e: Exception) {
                // Network and parsing failures and the empty-page check all become
                // LoadResult.Error instead of propagating.
                LoadResult.Error(e)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ChildMenuListItemUiState>): Int? {
        // Paging runs forward only, so a refresh always starts again from page 1.
        return null
    }

}
