/*
 * Pages a region's artist profiles for the Paging library, turning each API response into ProfileM
 * rows. loadInitial fetches page 1 and loadAfter fetches the page named by its key; both block on
 * an Rx Observable that wraps the suspend API call in runBlocking. Each load posts 0 to
 * networkState before it starts, then 1 on success or 2 on failure; loadInitial posts the same
 * values to initialLoad. On failure a retry lambda is stored, and retryAllFailed takes it once and
 * runs it on the coroutine scope after a 300 ms delay.
 */
package com.ralvolin.moov.search.datasource.regionartist

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.search.adapter.core.SearchViewType
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ProfileM
import com.ralvolin.moov.search.model.ResponseMetadata
import com.ralvolin.moov.search.model.SpecialM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import rx.Observable

class RegionArtistDataSource(
    private val coroutineScope: CoroutineScope,
    private val api: RegionArtistAPI,
    private val regionId: String,
    private val sort: String
) : PageKeyedDataSource<Int, BaseM>() {

    /**
     * Holds at most one pending recovery action, set only in the catch blocks; retryAllFailed
     * clears it before running it, so a second call does nothing until another failure.
     */
    private var retry: (() -> Any)? = null
    val initialLoad = MutableLiveData<Int>()
    val networkState = MutableLiveData<Int>()

    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.also {
            coroutineScope.launch {
                delay(300)
                it.invoke()
            }
        }
    }

    private fun load(page: Int = 1): Observable<List<BaseM>> {
        return Observable.fromCallable {
            // The `!!` makes a null response throw, which loadInitial and loadAfter catch as a
            // failed load.
            runBlocking { api.call(regionId, page, sort)!! }
        }.flatMap { response ->
            val list = mutableListOf<BaseM>()
            response.model.profiles.forEachIndexed { i, item ->
                val responseMetadata = ResponseMetadata(i)
                val profile = ProfileM(item, "", responseMetadata, SearchViewType.ARTIST_CATALOG_ARTIST)
                list.add(profile)
            }
            Observable.just(list)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BaseM>
    ) {
        initialLoad.postValue(0)
        networkState.postValue(0)

        try {
            val list = load(1).toBlocking().first()

            initialLoad.postValue(1)
            networkState.postValue(1)
            // Page 1 has no previous key and next key 2, so loadAfter then receives 2, 3 and so
            // on.
            callback.onResult(list, 1, 2)
        } catch (e: Exception) {
            e.printStackTrace()

            initialLoad.postValue(2)
            networkState.postValue(2)
            // The callback takes the error item below and can take no other result, so a retry
            // reloads page 1 through a new source.
            retry = {
                invalidate()
            }

            // single error item shown in place of the list
            val list = mutableListOf<BaseM>().apply { add(SpecialM(SearchViewType.NO_RESULT)) }
            callback.onResult(list, null, null)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BaseM>
    ) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BaseM>
    ) {
        //set network value to loading.
        networkState.postValue(0)

        val page = params.key

        try {
            val list = load(page).toBlocking().first()
            networkState.postValue(1)
            // The next key is page + 1, so a load of page 2 hands back key 3.
            callback.onResult(list, page + 1)
        } catch (e: Exception) {
            e.printStackTrace()

            // The retry re-runs the same params and callback, so a later success still appends the
            // page that failed.
            retry = {
                loadAfter(params, callback)
            }

            networkState.postValue(2)
        }
    }

    companion object {
        const val SORT_BY_NAME = "name"
        const val SORT_BY_POPULARITY = "popularity"
    }
}
