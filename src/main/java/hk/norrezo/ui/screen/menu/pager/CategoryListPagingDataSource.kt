/*
 * Turns category list responses into list items, page by page, for the Paging library. Page
 * numbers start at 1 and only move forward. When page 1 loads, it passes the response name, the
 * first category's title and that category's key to the callbacks, and leaves that category out of
 * the list. Any exception, or a page with no items, becomes an error result.
 */
package hk.norrezo.ui.screen.menu.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import hk.norrezo.core.api.model.library.getCategoryList
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class CategoryListPagingDataSource(
    private val key: Key,
    private val okHttpClient: OkHttpClient,
    private val languageManager: LanguageManager,
    val onToolbarTitleLoaded: (MultiLanguage) -> Unit,
    val onTabBarTitleLoaded: (MultiLanguage) -> Unit,
    val onFirstItemLoaded: (Key) -> Unit,
) : PagingSource<Int, ChildMenuListItemUiState>() {

    companion object {
        private const val DEFAULT_PAGE_INDEX = 1
    }

    /**
     * The network call and the mapping run on the IO dispatcher, so the suspend call never blocks
     * the caller's thread.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChildMenuListItemUiState> = withContext(Dispatchers.IO) {
        try {
            // The first load has no key, so it falls back to page 1.
            val page = params.key ?: DEFAULT_PAGE_INDEX
            val response = okHttpClient.getCategoryList(key.type, key.id, page)
            // When Load First Page, Set Title, Remove first item
            val data = response?.list?.filterIsInstance<Profile.Category>()
            if (page == DEFAULT_PAGE_INDEX) {
                response?.name?.let {
                    onToolbarTitleLoaded(it)
                }
                data?.firstOrNull()?.let {
                    onTabBarTitleLoaded(it.title)
                    onFirstItemLoaded(
                        Key(it.type, it.id)
                    )
                }
            }

            val list = data?.mapIndexedNotNull { index, item ->
                try {
                    when (page) {
                        DEFAULT_PAGE_INDEX -> {
                            // mapIndexedNotNull catches this throw and maps the item to null,
                            // which drops it. A page 1 with 5 categories gives 4 items.
                            if (index == 0) throw IllegalArgumentException("remove first item")
                        }
                    }
                    ChildMenuListItemUiState(
                        target = Key(item.type, item.id),
                        icon = item.thumbnail,
                        text = item.title,
                    )
                } catch (e: Exception) {
                    null
                }
            } ?: emptyList()

            // An empty list throws IllegalArgumentException here. The outer catch turns it into
            // LoadResult.Error instead of an empty Page.
            require(list.isNotEmpty())

            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ChildMenuListItemUiState>): Int? {
        // Paging runs forward only, so a refresh always starts again from the first page.
        return null
    }
}
