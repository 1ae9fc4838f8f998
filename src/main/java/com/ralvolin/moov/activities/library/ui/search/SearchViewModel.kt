/*
 * Drives a search screen. Typed or committed text flows through keyword into a debounced
 * prediction list. A separate keywordFlow, plus the lateinit type, feeds both a sectioned overview
 * list (ListLiveData) and a paged result stream (searchResult). Saved history is read from the
 * local database and written on commit. Click, play, star and "more" handlers forward to
 * ActionDispatcher. init or updatePageInfo must set type before searchResult builds a paging
 * source, because the paging factory reads type when it runs.
 */
package com.ralvolin.moov.activities.library.ui.search

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.di.ApiHub
import com.ralvolin.moov.fragment.adapter.BaseVM
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.network.old.Predictive
import com.ralvolin.moov.network.old.Search
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.SearchHistory
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SearchResultPagerSource

@HiltViewModel
class SearchViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    val bookmarkManager: BookmarkManager,
    private val apiHub: ApiHub,
    private val moovDataBase: MoovDataBase
) : ViewModel() {

    /**
     * Set by init and updatePageInfo. It is read lazily inside searchResult's pagingSourceFactory,
     * so reading it before either call has run throws UninitializedPropertyAccessException.
     */
    private lateinit var type: String

    //typed or committed keyword
    val keyword = MutableLiveData<Input>()

    //keyword driving the search results
    val keywordFlow = MutableStateFlow("")

    //bumped on every page type change so searchResult rebuilds its Pager
    private val pageRefresh = MutableStateFlow(0)

    /**
     * Fed by keyword, so both typing and commit trigger a prediction request.
     */
    val prediction = PredictionLiveData()

    /**
     * Created on first access of historyList, so the DAO query starts only once history is
     * observed.
     */
    private val searchHistorySource: LiveData<List<SearchHistory>> by lazy {
        moovDataBase.searchHistoryDao().allAsLiveData()
    }

    /**
     * switchMap rebuilds the mapped list on Dispatchers.Default each time the table emits. A row
     * that fails to map is logged and dropped. A failure of the whole mapping emits nothing, so
     * observers keep the previous list.
     */
    private val histories: LiveData<List<BaseVM>> by lazy {
        searchHistorySource.switchMap { list ->
            liveData<List<BaseVM>> {
                withContext(Dispatchers.Default) {
                    try {
                        val data = list.mapNotNull {
                            try {
                                SearchVM.SearchHistoryVM(it.keyword, 311)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        emit(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "SearchViewModel"
        /**
         * Milliseconds PredictionLiveData waits before calling the predictive API; a newer keyword
         * within this window cancels the pending call.
         */
        const val DEBOUNCE_TIME = 200L
    }

    /**
     * finalized is true when set by commit and false when set by typing or clear; prediction
     * treats both the same.
     */
    data class Input(val keyword: String, val finalized: Boolean)

    /**
     * Never empty: no history becomes a single EmptyVM placeholder row, otherwise the history rows
     * are passed through in DAO order.
     */
    val historyList = histories.map {
        val list: ArrayList<BaseVM> = arrayListOf()
        if (it.isEmpty())
            list.add(SearchVM.EmptyVM())
        else
            list.addAll(it)
        list
    }

    /**
     * Debounces by cancelling the previous job and delaying in the new one. For example, if "a" is
     * typed and then "ab" follows 100 ms later, the "a" job is still in its 200 ms delay when it
     * is cancelled, so only "ab" reaches the API.
     */
    inner class PredictionLiveData : MediatorLiveData<List<BaseVM>>() {

        var job: Job? = null

        init {
            // The observer runs only while this mediator has an active observer.
            addSource(keyword) {
                job?.cancel()
                update(it.keyword)
            }
        }

        private fun update(keyword: String) {
            job = viewModelScope.launch {
                try {
                    delay(DEBOUNCE_TIME)
                    // A failed call or a model that is not Predictive lands in the catch, which
                    // posts an empty list rather than keeping stale predictions.
                    val data = (apiHub.predictiveSearchAPI.get() as PredictiveSearchAPI).call(keyword).model as Predictive
                    val result = arrayListOf<BaseVM>()
                    // Rows are appended in a fixed order: artists with 307, then products, albums
                    // and playlist with 308. A null group is skipped.
                    data.artists?.let {
                        result.addAll(it.map { SearchVM.PredictiveVM(it, keyword, 307) })
                    }
                    data.products?.let {
                        result.addAll(it.map { SearchVM.PredictiveVM(it, keyword, 308) })
                    }
                    data.albums?.let {
                        result.addAll(it.map { SearchVM.PredictiveVM(it, keyword, 308) })
                    }
                    data.playlist?.let {
                        result.addAll(it.map { SearchVM.PredictiveVM(it, keyword, 308) })
                    }
                    postValue(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    postValue(emptyList())
                }
            }
        }
    }

    /**
     * Maps each tab label resource to the type string passed into the paging source; the "all" tab
     * uses "".
     */
    val tabListAndType = listOf(
        Pair(hk.norrezo.core.locale.R.string.search_all, ""),
        Pair(hk.norrezo.core.locale.R.string.search_artist, "artist"),
        Pair(hk.norrezo.core.locale.R.string.search_product, "product"),
        Pair(hk.norrezo.core.locale.R.string.search_playlist, "playlist"),
        Pair(hk.norrezo.core.locale.R.string.search_album, "album"),
        Pair(hk.norrezo.core.locale.R.string.search_lyrics, "lyric"),
        Pair(hk.norrezo.core.locale.R.string.search_video, "video")
    )

    fun updatePageInfo(type: String) {
        this.type = type
        // Reads the current keyword, sets the flow to "" and then writes the old keyword back. A
        // StateFlow ignores a value equal to the current one, so writing the same keyword directly
        // would not re-emit. Bumping pageRefresh makes searchResult build a new Pager for the new
        // type. ListLiveData ignores the "" step.
        keywordFlow.value = keywordFlow.value.run {
            keywordFlow.value = ""
            this
        }
        pageRefresh.value = pageRefresh.value + 1
    }

    /**
     * Builds the overview list: one section per result group that has hits, in the order artists,
     * products, playlists, albums, lyrics, videos.
     */
    inner class ListLiveData(val context: Context) : MediatorLiveData<List<BaseVM>>() {

        init {
            // The "" check keeps clear() and the intermediate "" in updatePageInfo from triggering
            // a search.
            addSource(keywordFlow.asLiveData()) {
                if (it != "")
                    update(it!!)
            }
        }

        /**
         * The lock covers only launching the job, not the coroutine body. Earlier jobs are not
         * cancelled, so each keyword's job posts its own list when it finishes.
         */
        @Synchronized
        private fun update(keyword: String): Job {
            return viewModelScope.launch {

                val list = try {
                    val api = apiHub.searchAPI.get() as SearchAPI
                    val search: Search =
                        api.call(keyword, "", 0, 3).model as Search

                    // Each helper returns null if its group is missing or fails to map; the throw
                    // sends that to the outer catch, so one failing group replaces the whole list
                    // with the not-found placeholder.
                    val artists = profiles(keyword, search, 317)
                        ?: throw Exception("unknown source")

                    val playlists = profiles(keyword, search, 319)
                        ?: throw Exception("unknown source")
                    val albums = profiles(keyword, search, 320)
                        ?: throw Exception("unknown source")
                    val products = contents(keyword, search, 318)
                        ?: throw Exception("unknown source")
                    val videos = contents(keyword, search, 322)
                        ?: throw Exception("unknown source")
                    val lyrics = contents(keyword, search, 321)
                        ?: throw Exception("unknown source")


                    val list = arrayListOf<BaseVM>()

                    // Sum of the group totals reported by the server, not of the rows shown. For
                    // example, totals of 12, 0, 3, 0, 0 and 5 give 20, which logs a success.
                    val totalSize =
                        artists.second + products.second + playlists.second + albums.second + lyrics.second + videos.second
                    // Same order as the sections below. This uses setValue, which relies on
                    // viewModelScope running on the main thread. The property is declared after
                    // list, but this observer only runs once list is observed, after construction.
                    moduleTotalSizeList.value = mutableListOf<Int>().apply {
                        add(artists.second)
                        add(products.second)
                        add(playlists.second)
                        add(albums.second)
                        add(lyrics.second)
                        add(videos.second)
                    }
                    // Every section is shaped the same way: a header carrying the group total,
                    // then the returned rows, then a show-all row with its own code (323 to 328).
                    // The header count can exceed the number of rows shown.
                    if (artists.second > 0) {
                        list.add(
                            SearchVM.ListSectionHeaderSearch1VM(
                                context.getString(hk.norrezo.core.locale.R.string.search_artist),
                                artists.second,
                                314
                            )
                        )
                        list.addAll(artists.first)
                        list.add(SearchVM.ShowAllSearchResultVM(323))
                    }
                    if (products.second > 0) {
                        list.add(
                            SearchVM.ListSectionHeaderSearch1VM(
                                context.getString(hk.norrezo.core.locale.R.string.search_product),
                                products.second,
                                314
                            )
                        )
                        list.addAll(products.first)
                        list.add(SearchVM.ShowAllSearchResultVM(324))
                    }
                    if (playlists.second > 0) {
                        list.add(
                            SearchVM.ListSectionHeaderSearch1VM(
                                context.getString(hk.norrezo.core.locale.R.string.search_playlist),
                                playlists.second,
                                314
                            )
                        )
                        list.addAll(playlists.first)
                        list.add(SearchVM.ShowAllSearchResultVM(325))
                    }
                    if (albums.second > 0) {
                        list.add(
                            SearchVM.ListSectionHeaderSearch1VM(
                                context.getString(hk.norrezo.core.locale.R.string.search_album),
                                albums.second,
                                314
                            )
                        )
                        list.addAll(albums.first)
                        list.add(SearchVM.ShowAllSearchResultVM(326))
                    }
                    if (lyrics.second > 0) {
                        list.add(
                            SearchVM.ListSectionHeaderSearch1VM(
                                context.getString(hk.norrezo.core.locale.R.string.search_lyrics),
                                lyrics.second,
                                314
                            )
                        )
                        list.addAll(lyrics.first)
                        list.add(SearchVM.ShowAllSearchResultVM(327))
                    }
                    if (videos.second > 0) {
                        list.add(
                            SearchVM.ListSectionHeaderSearch1VM(
                                context.getString(hk.norrezo.core.locale.R.string.search_video),
                                videos.second,
                                314
                            )
                        )
                        list.addAll(videos.first)
                        list.add(SearchVM.ShowAllSearchResultVM(328))
                    }
                    // Only a non-zero total is logged as success; an exception in the try skips
                    // both events.
                    if (totalSize > 0) {
                        logEvent(
                            "search", hashMapOf(
                                Pair("custom_tag", "search_success"),
                                Pair("search_term", keyword)
                            )
                        )
                        list
                    } else {
                        logEvent(
                            "search", hashMapOf(
                                Pair("custom_tag", "search_not_found"),
                                Pair("search_term", keyword)
                            )
                        )
                        resultNotFound()
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    // Network or mapping failures show the same placeholder as an empty result.
                    resultNotFound()
                }
                // Posts whichever branch produced the list: sections, not-found placeholder, or
                // failure placeholder.
                postValue(list)
            }
        }

        /**
         * Picks the profile group by code (317 artists, 319 playlist, 320 albums) and maps each
         * profile to its row type, passing the code and keyword through. Returns the rows paired
         * with the group's total. Any other code, or any exception, yields null.
         */
        private suspend fun profiles(
            keyword: String,
            search: Search,
            type: Int
        ): Pair<List<BaseVM>, Int>? {
            return withContext(Dispatchers.Default) {
                try {
                    val (group, result) = when (type) {
                        317 -> {
                            val data = search.artists
                            val result = data.profiles.map {
                                SearchVM.ArtistVM(it, type, keyword)
                            }
                            Pair(data, result)
                        }
                        319 -> {
                            val data = search.playlist
                            val result = data.profiles.map {
                                SearchVM.PlaylistVM(it, type, keyword)
                            }
                            Pair(data, result)
                        }
                        320 -> {
                            val data = search.albums
                            val result = data.profiles.map {
                                SearchVM.AlbumVM(it, type, keyword)
                            }
                            Pair(data, result)
                        }
                        else -> throw Exception()
                    }
                    Pair(result, group.total)
                } catch (e: Exception) {
                    null
                }
            }
        }

        /**
         * Same contract as profiles, but for content groups: 318 products as AudioVM, 322 videos,
         * 321 lyrics.
         */
        private suspend fun contents(
            keyword: String,
            search: Search,
            type: Int
        ): Pair<List<BaseVM>, Int>? {
            return withContext(Dispatchers.Default) {
                try {
                    val (group, result) = when (type) {
                        318 -> {
                            val data = search.products
                            val result = data.contents.map {
                                SearchVM.AudioVM(it, type, keyword)
                            }
                            Pair(data, result)
                        }
                        322 -> {
                            val data = search.videos
                            val result = data.contents.map {
                                SearchVM.VideoVM(it, type, keyword)
                            }
                            Pair(data, result)
                        }
                        321 -> {
                            val data = search.lyrics
                            val result = data.contents.map {
                                SearchVM.LyricVM(it, type, keyword)
                            }
                            Pair(data, result)
                        }
                        else -> throw Exception()
                    }
                    Pair(result, group.total)
                } catch (e: Exception) {
                    null
                }
            }
        }

        /**
         * A single placeholder row, so the overview list is never posted empty.
         */
        fun resultNotFound(): List<BaseVM> = arrayListOf(SearchVM.EmptyAllSearchResultVM())
    }

    /**
     * Given the application context because it only resolves section header strings.
     */
    val list: LiveData<List<BaseVM>> = ListLiveData(applicationContext)

    /**
     * Per-group totals from the latest overview search, in the artists, products, playlists,
     * albums, lyrics, videos order.
     */
    val moduleTotalSizeList = MutableLiveData<List<Int>>()

    /**
     * combine re-emits when pageRefresh is bumped, even if the keyword is unchanged.
     * transformLatest cancels the previous Pager's flow when a new value arrives. cachedIn shares
     * the paged data within viewModelScope. Each source is built with the keyword and the current
     * type.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResult = combine(keywordFlow, pageRefresh) { keyword, _ -> keyword }.transformLatest {
        emitAll(Pager(
            config = PagingConfig(pageSize = 60),
            pagingSourceFactory = {
                SearchResultPagerSource(apiHub, it, type)
            }
        ).flow)
    }.cachedIn(viewModelScope)


    /**
     * A null keyword is logged and ignored. The keyword is published even if blank, but only
     * non-blank keywords are saved to history, on Dispatchers.IO. keywordFlow is not changed here.
     */
    fun commit(keyword: String?) {
        try {
            requireNotNull(keyword) { "committing keyword is null" }
            this.keyword.value = Input(keyword, true)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    require(keyword.isNotBlank()) { "keyword is blank" }
                    moovDataBase.searchHistoryDao().insert(SearchHistory(keyword))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates keyword for predictions only, without saving history; a null value is logged and
     * ignored.
     */
    fun typing(keyword: String?) {
        try {
            requireNotNull(keyword) { "typing keyword is null" }
            this.keyword.value = Input(keyword, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also triggers a prediction request for "" after the debounce, while ListLiveData skips the
     * "".
     */
    fun clear() {
        keyword.value = Input("", false)
        keywordFlow.value = ""
    }

    /**
     * The callback runs on the main thread only after the delete succeeds; on failure the
     * exception is logged and the callback is not invoked.
     */
    fun clearHistory(callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    moovDataBase.searchHistoryDao().deleteAll()
                }
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "clear history success")
                    callback?.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * type is set before keywordFlow so the paging source created for the new keyword reads the
     * new type.
     */
    fun init(type: String, keyword: String) {
        this.type = type
        keywordFlow.value = keyword
    }

    /**
     * Album and artist navigation pass only key.id, while playlistClick passes the whole Key.
     */
    fun albumClick(key: Key) {
        actionDispatcher.navigate(Nav.album(key.id))
    }

    fun artistClick(key: Key) {
        actionDispatcher.navigate(Nav.artist(key.id))
    }

    fun playlistClick(key: Key) {
        actionDispatcher.navigate(Nav.playlist(key))
    }

    fun star(key: Key, remove: Boolean) {
        actionDispatcher.star(key, remove)
    }

    /**
     * This type parameter shadows the type property. "ADO" and "VDO" build the same play request,
     * tagged with source type "search"; any other value does nothing.
     */
    fun play(type: String, id: String) {
        viewModelScope.launch {
            when (type) {
                "ADO" -> actionDispatcher.play {
                    setId(id)
                    setSourceType("search")
                }
                "VDO" -> actionDispatcher.play {
                    setId(id)
                    setSourceType("search")
                }
            }
        }
    }

    /**
     * Only "ADO" and "VDO" keys open a "more" action; other key types are ignored.
     */
    fun more(key: Key) {
        when (key.type) {
            "ADO" -> actionDispatcher.execute(Action.More.Audio(key.id))
            "VDO" -> actionDispatcher.execute(Action.More.Video(key.id))
        }
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
