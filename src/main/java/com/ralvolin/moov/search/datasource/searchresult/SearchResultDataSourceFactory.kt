/*
 * Builds a fresh search result source for one keyword and type each time paging asks, and posts it
 * to sourceLiveData so observers can follow the current source's state and trigger its retry.
 * After an invalidate, the next source created replaces it there.
 */
package com.ralvolin.moov.search.datasource.searchresult

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.search.model.BaseM
import kotlinx.coroutines.CoroutineScope

class SearchResultDataSourceFactory(
    private val coroutineScope: CoroutineScope,
    private val keyword: String,
    private val type: String,
    private val searchAPI: SearchAPI) : DataSource.Factory<Int, BaseM>() {

    //  region property
    val sourceLiveData = MutableLiveData<SearchResultDataSource>()
    //  endregion

    //  region implement members
    override fun create(): DataSource<Int, BaseM> {
        val source = SearchResultDataSource(coroutineScope, keyword, type, searchAPI)
        sourceLiveData.postValue(source)
        return source
    }
    //  endregion
}
