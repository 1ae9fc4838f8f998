/*
 * Loads profiles for the given key page by page, numbering pages from 1 and fetching each through
 * the API hub. Paging only moves forward, and an empty or failed response becomes an error result.
 */
package com.ralvolin.moov.activities.library.ui.menu.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralvolin.moov.di.ApiHub
import com.ralvolin.moov.network.model.Profile
import hk.norrezo.core.model.Key

class ProfileListPagingDataSource(
    private val key: Key,
    private val apiHub: ApiHub
) : PagingSource<Int, Profile>() {

    override fun getRefreshKey(state: PagingState<Int, Profile>): Int? {
        return state.anchorPosition?.let {
            // With prevKey always null, a page with nextKey 4 maps back to 3.
            state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Profile> {
        return try {
            // No key on the first load, so it starts at page 1.
            val page = params.key ?: 1

            val response = apiHub.profileListAPI.get().call(key.type, key.id, page)
            val data = response.model.profiles.orEmpty()
            // An empty page is reported as a load error
            require(data.isNotEmpty())

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
