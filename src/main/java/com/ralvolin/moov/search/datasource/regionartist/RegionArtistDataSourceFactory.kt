/*
 * Builds a fresh RegionArtistDataSource with the same scope, API, region and sort on every create
 * call, and publishes it so observers can reach the current source, for example to call
 * retryAllFailed.
 */
package com.ralvolin.moov.search.datasource.regionartist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.search.model.BaseM

import kotlinx.coroutines.CoroutineScope

class RegionArtistDataSourceFactory(
    private val coroutineScope: CoroutineScope,
    private val api: RegionArtistAPI,
    private val regionId: String,
    private val sort: String
) : DataSource.Factory<Int, BaseM>() {

    val sourceLiveData = MutableLiveData<RegionArtistDataSource>()

    override fun create(): DataSource<Int, BaseM> {
        val source =
            RegionArtistDataSource(coroutineScope, api, regionId, sort)
        // postValue delivers asynchronously, so observers see the new source only after create has
        // returned.
        sourceLiveData.postValue(source)
        return source
    }
}
