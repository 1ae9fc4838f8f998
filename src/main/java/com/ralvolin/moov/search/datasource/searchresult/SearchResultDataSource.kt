/*
 * Serves search results for one keyword and one result type to Android Paging as numbered pages.
 * Each load turns the page number into an offset, blocks on the search API, picks the result group
 * that matches the type, and wraps each item in a model that carries its absolute index and its
 * page. Page 1 also gets a section header holding the total. Loads report progress through
 * LiveData, and a failed load leaves behind a retry action that retryAllFailed later runs on the
 * IO dispatcher.
 */
package com.ralvolin.moov.search.datasource.searchresult

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.network.old.Search
import com.ralvolin.moov.search.adapter.core.SearchViewType
import com.ralvolin.moov.search.exception.NoDataFoundException
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ContentM
import com.ralvolin.moov.search.model.ProfileM
import com.ralvolin.moov.search.model.ResponseMetadata
import com.ralvolin.moov.search.model.SectionM
import com.ralvolin.moov.search.model.SpecialM
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import rx.Observable

class SearchResultDataSource(
    private val coroutineScope: CoroutineScope,
    private val keyword: String,
    private val type: String,
    private val searchAPI: SearchAPI
) : PageKeyedDataSource<Int, BaseM>() {

    //  region companion object
    companion object {
        /**
         * Each type string is passed as is to the search API and selects both the result group and
         * the model kind below.
         */
        const val TYPE_ARTIST = "artist"
        const val TYPE_SONG = "product"
        const val TYPE_ALBUM = "album"
        const val TYPE_LYRIC = "lyric"
        const val TYPE_VIDEO = "video"
        const val TYPE_PLAYLIST = "playlist"
    }
    //  endregion

    //  region property
    val initialLoad = MutableLiveData<Int>()
    /**
     * Both initialLoad and networkState receive 0 when a load starts, 1 on success and 2 on
     * failure, but initialLoad is posted only for page 1.
     */
    val networkState = MutableLiveData<Int>()
    /**
     * Receives the keyword when the API reports a total of zero for the chosen group.
     */
    val dataNotFound = MutableLiveData<String>()

    /**
     * Set by loadInitial and reused as the limit by loadAfter, so every page has the same size and
     * the offsets stay contiguous.
     */
    private val initialLoadSize = AtomicInteger()
    /**
     * Holds the last failed load to repeat; it is set on failure and cleared by retryAllFailed.
     */
    private var retry: (() -> Any)? = null
    //  endregion

    //  region function
    private fun searchGroup(search: Search) = when (type) {
        // An unknown type gives null here, which load turns into an IllegalArgumentException.
        TYPE_ARTIST -> search.artists
        TYPE_SONG -> search.products
        TYPE_ALBUM -> search.albums
        TYPE_LYRIC -> search.lyrics
        TYPE_VIDEO -> search.videos
        TYPE_PLAYLIST -> search.playlist
        else -> null
    }

    /**
     * Artist, album and playlist results read profiles, while song, lyric and video read contents.
     * Each index is shifted by offset, so with offset 40 the third item gets position 42. An
     * unknown type gives an empty list.
     */
    private fun models(page: Int, group: Search.Group, keyword: String, offset: Int): List<BaseM> = when (type) {
        TYPE_ARTIST -> group.profiles.mapIndexed { index, profile ->
            val metadata = ResponseMetadata(index + offset, page)
            ProfileM(profile, keyword, metadata, SearchViewType.ARTIST)
        }
        TYPE_SONG -> group.contents.mapIndexed { index, content ->
            val metadata = ResponseMetadata(index + offset, page)
            ContentM(content, keyword, metadata, SearchViewType.SONG)
        }
        TYPE_ALBUM -> group.profiles.mapIndexed { index, profile ->
            val metadata = ResponseMetadata(index + offset, page)
            ProfileM(profile, keyword, metadata, SearchViewType.ALBUM)
        }
        TYPE_LYRIC -> group.contents.mapIndexed { index, content ->
            val metadata = ResponseMetadata(index + offset, page)
            ContentM(content, keyword, metadata, SearchViewType.LYRICS)
        }
        TYPE_VIDEO -> group.contents.mapIndexed { index, content ->
            val metadata = ResponseMetadata(index + offset, page)
            ContentM(content, keyword, metadata, SearchViewType.VIDEO)
        }
        TYPE_PLAYLIST -> group.profiles.mapIndexed { index, profile ->
            val metadata = ResponseMetadata(index + offset, page)
            ProfileM(profile, keyword, metadata, SearchViewType.PLAYLIST)
        }
        else -> ArrayList()
    }

    private fun load(limit: Int, page: Int = 1): Observable<List<BaseM>> {
        // Pages start at 1, so page 3 with limit 20 requests offset 40.
        val offset = (page - 1) * limit
        // runBlocking turns the suspending API call into a plain call inside the callable, so the
        // request runs on whichever thread subscribes.
        return Observable.fromCallable { runBlocking { searchAPI.call(keyword, type, offset, limit) } }
            .debounce(1, TimeUnit.SECONDS)
            .flatMap {
                val search = it.model
                val group = searchGroup(search) ?: throw IllegalArgumentException("Unsupported type")
                // A total of zero means there is nothing to show for this type, so the keyword is
                // posted and the stream fails rather than returning an empty page.
                if(group.total > 0) {
                    val models = models(page, group, keyword, offset)
                    var data = ArrayList<BaseM>()
                    // Only the first page carries the header, so it appears once, at the top of
                    // the list.
                    if (page == 1) {
                        val heading = SectionM(total = group.total, viewType = SearchViewType.SECTION_HEADER_SEARCH_RESULT)
                        data.add(heading)
                    }
                    data.addAll(models)
                    Observable.just(data)
                }
                else {
                    dataNotFound.postValue(keyword)
                    Observable.error(NoDataFoundException())
                }
            }
    }

    fun retryAllFailed() {
        val prevRetry = retry
        // Cleared before launching so that a second call cannot run the same action twice.
        retry = null
        prevRetry?.also { coroutineScope.launch(Dispatchers.IO) {
            delay(100)
            prevRetry() }
        }
    }
    //  endregion

    //  region implement members
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, BaseM>) {
        val pageSize = params.requestedLoadSize
        val page = 1
        // Stored so that loadAfter computes its offsets with the same limit.
        initialLoadSize.set(pageSize)
        initialLoad.postValue(0)
        networkState.postValue(0)
        try {
            // Blocks until the first emission; any error, including NoDataFoundException, lands in
            // the catch below.
            val data = load(pageSize, page).toBlocking().first()
            initialLoad.postValue(1)
            networkState.postValue(1)
            // Position 0, previous key 1 and next key 2, so the first loadAfter requests page 2.
            callback.onResult(data, 0, pageSize + 1, page, page + 1)
        }
        catch(exception: Exception) {
            exception.printStackTrace()
            initialLoad.postValue(2)
            networkState.postValue(2)
            // The callback takes the error card below and can take no other result, so a retry
            // reloads page 1 through a new source.
            retry = {
                invalidate()
            }
            val placeholders = ArrayList<BaseM>()
            val errorCard = SpecialM(SearchViewType.NO_RESULT)
            placeholders.add(errorCard)
            // No keys are given, so paging asks this source for no further pages.
            callback.onResult(placeholders, null, null)
        }
    }

    /**
     * Left empty because results are only paged forward from page 1.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, BaseM>) { }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BaseM>) {
        // Uses the initial size as the limit: with an initial size of 20, key 2 loads offset 20.
        val pageSize = initialLoadSize.get()
        val page = params.key
        networkState.postValue(0)
        try {
            val data = load(pageSize, page).toBlocking().first()
            networkState.postValue(1)
            // Each success moves the key forward by one page.
            callback.onResult(data, page + 1)
        }
        catch (exception: Exception) {
            exception.printStackTrace()
            // The callback is left uncalled and kept in the retry, so the same page request
            // resumes when retryAllFailed runs.
            retry = {
                loadAfter(params, callback)
            }
            networkState.postValue(2)
        }
    }
    //  endregion
}
