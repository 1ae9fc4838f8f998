/*
 * Loads a category's profiles page by page from the category list API, starting at page 1 and
 * moving forward only. Each profile is mapped to a List item on the default dispatcher, and any
 * profile whose mapping throws is skipped. An empty page or any failure becomes a load error.
 */
package com.ralvolin.moov.activities.library.ui.menu.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralvolin.moov.di.ApiHub
import hk.norrezo.core.model.Key
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryListPagingDataSource(
    private val key: Key,
    private val apiHub: ApiHub,
) : PagingSource<Int, List>() {

    override fun getRefreshKey(state: PagingState<Int, List>): Int? {
        // Paging runs forward only, so a refresh always starts again from page 1.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, List> {
        return try {
            // The first load has no key, so it requests page 1; each later load uses the previous
            // page's nextKey.
            val index = params.key ?: 1
            val response = apiHub.categoryListAPI.get().call(key.type, key.id, index)
            val model = withContext(Dispatchers.Default) {
                response.model.profiles?.mapIndexedNotNull { i, item ->
                    try {
                        // The first profile of page 1 fails this check and is skipped by the inner
                        // catch, so a page 1 with 5 profiles yields at most 4 items.
                        require(index != 1 || i != 0) { "remove first item" }
                        List(
                            key = item.toKey(),
                            text = item.title,
                            image = item.thumbnail,
                        )
                    } catch (_: Exception) {
                        null
                    }
                }
            } ?: emptyList()
            // nextKey is always index + 1, so an empty page failing this check is the only way
            // loading stops.
            require(model.isNotEmpty())
            LoadResult.Page(
                data = model,
                prevKey = null,
                nextKey = index + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
