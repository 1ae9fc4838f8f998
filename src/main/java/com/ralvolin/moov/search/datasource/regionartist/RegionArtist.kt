/*
 * Bundles a paged list of BaseM items for one region with its load states and its refresh and
 * retry actions. create builds a RegionArtistDataSourceFactory and wraps it in a
 * LivePagedListBuilder. It then uses switchMap on the factory's source LiveData, so the two state
 * streams follow whichever data source is current.
 */
package com.ralvolin.moov.search.datasource.regionartist

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.search.model.BaseM

import kotlinx.coroutines.CoroutineScope

data class RegionArtist(
    val regionId: String,
    val pagedList: LiveData<PagedList<BaseM>>,
    val networkState: LiveData<Int>,
    val refreshState: LiveData<Int>,
    val refresh: () -> Unit,
    val retry: () -> Unit
) {

    companion object {

        fun create(
            coroutineScope: CoroutineScope,
            api: RegionArtistAPI,
            regionId: String,
            sort: String,
            pageSize: Int = 50
        ): RegionArtist {
            val factory = RegionArtistDataSourceFactory(coroutineScope, api, regionId, sort)
            // The page size is 50 unless a caller passes another value. The default initial load
            // hint is three pages, so with the default size the first load asks for 150 items.
            // With placeholders off, the list holds only loaded items.
            val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(false)
                .build()
            val livePagedList: LiveData<PagedList<BaseM>> = LivePagedListBuilder(factory, pagedListConfig).build()
            val refreshState = factory.sourceLiveData.switchMap { it.initialLoad }
            val networkState = factory.sourceLiveData.switchMap { it.networkState }
            // Both actions work on the source the factory holds at the moment of the call. If none
            // exists yet, value is null and the call does nothing.
            val retry: () -> Unit = { factory.sourceLiveData.value?.retryAllFailed() }
            // Invalidating the current source makes the LivePagedList build a new one from the
            // factory.
            val refresh: () -> Unit = { factory.sourceLiveData.value?.invalidate() }
            return RegionArtist(regionId, livePagedList, networkState, refreshState, refresh, retry)
        }
    }
}
