/*
 * Builds a paged search listing for one keyword and type, along with the LiveData streams and
 * actions a UI observes. Results flow from SearchAPI through data sources made by the factory into
 * a LivePagedListBuilder. The state streams, refresh and retry all act on whichever source the
 * factory currently exposes.
 */
package com.ralvolin.moov.search.datasource.searchresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.search.model.BaseM

import kotlinx.coroutines.CoroutineScope

data class SearchResult(
    val keyword: String,
    val pagedList: LiveData<PagedList<BaseM>>,
    val networkState: LiveData<Int>,
    val refreshState: LiveData<Int>,
    val dataNotFound: LiveData<String>,
    val refresh: () -> Unit,
    val retry: () -> Unit
) {
    companion object {
        fun create(
            coroutineScope: CoroutineScope,
            keyword: String,
            type: String,
            searchAPI: SearchAPI,
            totalCountPerPage: Int = 20
        ): SearchResult {
            val factory = SearchResultDataSourceFactory(coroutineScope, keyword, type, searchAPI)

            // With the default 20, each page holds 20 items, and the next page is fetched once the
            // user is within 20 items of the end. With placeholders off, the list holds only
            // loaded items.
            val config = PagedList.Config.Builder()
                .setPageSize(totalCountPerPage)
                .setPrefetchDistance(totalCountPerPage)
                .setInitialLoadSizeHint(totalCountPerPage)
                .setEnablePlaceholders(false)
                .build()

            val pagedList = LivePagedListBuilder(factory, config)
                .build()

            // switchMap follows the newest source, so after a refresh the states come from the
            // replacement rather than the invalidated source.
            val refreshState = factory.sourceLiveData.switchMap {
                it.initialLoad
            }

            val dataNotFound = factory.sourceLiveData.switchMap {
                it.dataNotFound
            }

            val networkState = factory.sourceLiveData.switchMap {
                it.networkState
            }

            // Invalidating makes the paged list request a fresh source from the factory. This does
            // nothing before the first source exists.
            val refresh = {
                factory.sourceLiveData.value?.invalidate()
                Unit
            }

            // Retry reuses the current source instead of rebuilding it, so pages already loaded
            // stay in the list; only a failed first page is reloaded through a new source.
            val retry = {
                factory.sourceLiveData.value?.retryAllFailed()
                Unit
            }

            return SearchResult(
                keyword,
                pagedList,
                networkState,
                refreshState,
                dataNotFound,
                refresh,
                retry
            )
        }
    }
}
