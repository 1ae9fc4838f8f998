/*
 * Runs one combined search for a keyword and turns the response into a flat list of section
 * headers, items and see-all footers, then records search events. Posting to keyword makes
 * AllResultLiveData run update through its mediator source. update calls the search API on the IO
 * dispatcher, maps each category with profiles or contents, assembles the sections and posts an
 * AllResult to all. networkState follows each request, and clicks and empty results are sent to
 * GA_Search and logSearchResultAPI from viewModelScope.
 */
package com.ralvolin.moov.fragment.search.result.all

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.search.result.log.SearchLogUtil
import com.ralvolin.moov.fragment.search.result.log.SearchResultLogData
import com.ralvolin.moov.ga.GA_Search
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder
import com.ralvolin.moov.network.old.Search
import com.ralvolin.moov.search.adapter.core.SearchViewType
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ContentM
import com.ralvolin.moov.search.model.ProfileM
import com.ralvolin.moov.search.model.ResponseMetadata
import com.ralvolin.moov.search.model.SectionM
import com.ralvolin.moov.search.model.SpecialM
import com.ralvolin.moov.utils.L
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllResultViewModel @Inject constructor(
    app: App,
    private val sessionManager: SessionManager,
    private val searchSessionHolder: SearchSessionHolder,
    internal val searchAPI: Provider<SearchAPI>,
    private val logSearchResultAPI: LogSearchResultAPI
) : AndroidViewModel(app) {
    /**
     * The two labels differ only in case: GA actions use "ALL", while the search log uses "all" as
     * both searchType and resultGroup.
     */
    private val searchTypeOfGA = "ALL"
    private val searchTypeOfSearchLog = "all"

    val keyword: MutableLiveData<String> = KeywordLiveData()
    /**
     * update posts 0 when a request starts, 1 when the response is assembled (even if it is empty)
     * and 2 when any exception is caught.
     */
    val networkState = MutableLiveData<Int>()
    /**
     * Must stay declared after keyword, because AllResultLiveData's init adds keyword as a source
     * and keyword would still be null if this initializer ran first.
     */
    val all: LiveData<AllResult> = AllResultLiveData()

    /**
     * update calls this when the summed total is zero, so one empty search yields both a GA event
     * and a search-log entry.
     */
    fun onResultNotFound(keyword: String) {
        onGAResultNotFound(keyword)
        onSearchLogResultNotFound(keyword)
    }

    private fun onGAResultNotFound(keyword: String) {
        // With searchTypeOfGA this gives the action "result_not_found(ALL)".
        val action = String.format("result_not_found(%s)", searchTypeOfGA)
        GA_Search(action, keyword)
    }

    /**
     * There is no result here, so the group, type and value are blank and resultIndex is -1.
     */
    private fun onSearchLogResultNotFound(keyword: String) = viewModelScope.launch {
        val data = SearchResultLogData().apply {
            userID = sessionManager.userId
            session = searchSessionHolder.getSearchSession()
            searchType = searchTypeOfSearchLog
            searchValue = keyword
            resultGroup = ""
            resultType = ""
            resultValue = ""
            resultIndex = -1
        }
        // Serialization or API failures are caught and passed to L.e rather than rethrown, so
        // logging never fails the caller's coroutine.
        try {
            val text = data.toJSONObject().toString()
            logSearchResultAPI.call(null, text)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Builds a click log. searchType comes from the model's viewType, and resultIndex starts as
     * the clicked list position.
     */
    fun onClickItem(model: BaseM, clickPosition: Int) = viewModelScope.launch {
        val data = SearchResultLogData().apply {
            userID = sessionManager.userId
            session = searchSessionHolder.getSearchSession()
            searchType = SearchLogUtil.getSearchType(model.viewType)
            searchValue = keyword.value ?: ""
            resultGroup = searchTypeOfSearchLog
            resultIndex = clickPosition
        }
        var metadata: ResponseMetadata? = null
        // Only ProfileM and ContentM fill resultType, resultValue and metadata; section headers
        // and footers leave them unset.
        when (model) {
            is ProfileM -> {
                data.resultType = model.profile.refType
                data.resultValue = model.profile.refValue
                metadata = model.responseMetadata
            }
            is ContentM -> {
                // Content that is neither audio nor video keeps resultType unset.
                if (model.content.isAudio) {
                    data.resultType = "ADO"
                } else if (model.content.isVideo) {
                    data.resultType = "VDO"
                }
                data.resultValue = model.content.refValue
                metadata = model.responseMetadata
            }
        }
        // For profile and content items, this replaces clickPosition with the metadata position.
        // profiles and contents build that metadata from the item's index within its own section.
        metadata?.also {
            data.resultIndex = it.position
        }
        try {
            val text = data.toJSONObject().toString()
            logSearchResultAPI.call(null, text)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    // Only the first posted keyword is accepted
    inner class KeywordLiveData : MutableLiveData<String>() {
        /**
         * getValue reads the value already delivered, so once a keyword is set, later posts are
         * dropped. setValue is not overridden and is not limited.
         */
        override fun postValue(value: String?) {
            if (getValue() == null) super.postValue(value)
        }
    }

    inner class AllResultLiveData : MediatorLiveData<AllResult>() {
        init {
            // MediatorLiveData observes keyword only while all has active observers, so the search
            // starts once the result is observed.
            addSource(keyword) { update(it) }
        }

        /**
         * Both callers pass no keyword, so the not-found result carries an empty keyword, total 0
         * and one NO_RESULT_ALL item.
         */
        private fun resultNotFound(keyword: String = ""): AllResult {
            val result = ArrayList<BaseM>()
            result.add(SpecialM(SearchViewType.NO_RESULT_ALL))/*no result*/
            return AllResult(
                0,
                keyword,
                result
            )
        }

        /**
         * The lock covers only the launch call. The coroutine body runs after update has returned.
         */
        @Synchronized
        internal fun update(keyword: String) = viewModelScope.launch {
            networkState.postValue(0)
            val allResult = try {
                val response = withContext(Dispatchers.IO) { searchAPI.get().call(keyword, "", 0, 3) }
                val search = response.model
                // If any of the six categories is missing, an exception is thrown. The catch block
                // then posts networkState 2 and the not-found list, and no not-found event is
                // logged.
                val artists = profiles(keyword, search, SearchViewType.ARTIST)
                    ?: throw Exception("unknown source")
                val playlist = profiles(keyword, search, SearchViewType.PLAYLIST)
                    ?: throw Exception("unknown source")
                val album = profiles(keyword, search, SearchViewType.ALBUM)
                    ?: throw Exception("unknown source")
                val songs = contents(keyword, search, SearchViewType.SONG)
                    ?: throw Exception("unknown source")
                val videos = contents(keyword, search, SearchViewType.VIDEO)
                    ?: throw Exception("unknown source")
                val lyrics = contents(keyword, search, SearchViewType.LYRICS)
                    ?: throw Exception("unknown source")

                val result = ArrayList<BaseM>()
                // This sums the server-reported totals, not the lengths of the lists. For example,
                // 12 artists with 3 shown add 12 here, and the artist header shows 12.
                val total = artists.second + songs.second + playlist.second + album.second + lyrics.second + videos.second

                // Sections appear in a fixed order: artists, songs, playlists, albums, lyrics,
                // videos. Each one adds a header, its items and a see-all footer, and only when
                // its total is above zero.
                if (artists.second > 0) {
                    result.add(SectionM(R.string.search_artist, artists.second, SearchViewType.SECTION_HEADER_SEARCH_RESULT))/*h/see all*/
                    result.addAll(artists.first)/*item*/
                    result.add(SpecialM(SearchViewType.SHOW_ALL_ARTIST))/*see all footer*/
                }
                if (songs.second > 0) {
                    result.add(SectionM(R.string.search_song, songs.second, SearchViewType.SECTION_HEADER_SEARCH_RESULT))/*h/see all*/
                    result.addAll(songs.first)/*item*/
                    result.add(SpecialM(SearchViewType.SHOW_ALL_SONG))/*see all footer*/
                }
                if (playlist.second > 0) {
                    result.add(SectionM(R.string.search_playlist, playlist.second, SearchViewType.SECTION_HEADER_SEARCH_RESULT))/*h/see all*/
                    result.addAll(playlist.first)/*item*/
                    result.add(SpecialM(SearchViewType.SHOW_ALL_PLAYLIST))/*see all footer*/
                }
                if (album.second > 0) {
                    result.add(SectionM(R.string.search_album, album.second, SearchViewType.SECTION_HEADER_SEARCH_RESULT))/*h/see all*/
                    result.addAll(album.first)/*item*/
                    result.add(SpecialM(SearchViewType.SHOW_ALL_ALBUM))/*see all footer*/
                }
                if (lyrics.second > 0) {
                    result.add(SectionM(R.string.search_lyrics, lyrics.second, SearchViewType.SECTION_HEADER_SEARCH_RESULT))/*h/see all*/
                    result.addAll(lyrics.first)/*item*/
                    result.add(SpecialM(SearchViewType.SHOW_ALL_LYRICS))/*see all footer*/
                }
                if (videos.second > 0) {
                    result.add(SectionM(R.string.search_video, videos.second, SearchViewType.SECTION_HEADER_SEARCH_RESULT))/*h/see all*/
                    result.addAll(videos.first)/*item*/
                    result.add(SpecialM(SearchViewType.SHOW_ALL_VIDEO))/*see all footer*/
                }
                var data = AllResult(
                    total,
                    keyword,
                    result
                )
                // An empty search is still a successful request, so networkState becomes 1 after
                // the not-found list and events are prepared.
                if (data.total <= 0) {
                    data = resultNotFound()
                    onResultNotFound(keyword)
                }
                networkState.postValue(1)
                data
            } catch (e: Exception) {
                e.printStackTrace()
                networkState.postValue(2)
                resultNotFound()
            }
            // postValue hands the result to the main thread, so update can finish on any
            // dispatcher.
            postValue(allResult)
        }

        /**
         * Maps an artist, playlist or album category to ProfileM items. It returns null for any
         * other key or when the category is absent. Each item's metadata gets its zero-based index
         * within the category, and the pair carries the server total.
         */
        internal suspend fun profiles(
            keyword: String,
            search: Search,
            key: Int
        ): Pair<List<ProfileM>, Int>? = withContext(Dispatchers.Default) {
            val result = when (key) {
                SearchViewType.ARTIST -> search.artists
                SearchViewType.PLAYLIST -> search.playlist
                SearchViewType.ALBUM -> search.albums
                else -> null
            }
            if (result == null) {
                null
            } else {
                val totalCount = result.total
                val list = ArrayList<ProfileM>()
                result.profiles.forEachIndexed { index, profile ->
                    val metadata = ResponseMetadata(index)
                    list.add(
                        ProfileM(
                            profile,
                            keyword,
                            metadata,
                            key
                        )
                    )
                }
                Pair(list, totalCount)
            }
        }

        /**
         * Does the same for content categories: SONG reads products, LYRICS reads lyrics and VIDEO
         * reads videos. Each item's metadata holds its index within the category.
         */
        internal suspend fun contents(
            keyword: String,
            search: Search,
            key: Int
        ): Pair<List<ContentM>, Int>? = withContext(Dispatchers.Default) {
            val result = when (key) {
                SearchViewType.SONG -> search.products
                SearchViewType.LYRICS -> search.lyrics
                SearchViewType.VIDEO -> search.videos
                else -> null
            }
            if (result == null) {
                null
            } else {
                val totalCount = result.total
                val list = ArrayList<ContentM>()
                result.contents.forEachIndexed { index, content ->
                    val metadata = ResponseMetadata(index)
                    list.add(
                        ContentM(
                            content,
                            keyword,
                            metadata,
                            key
                        )
                    )
                }
                Pair(list, totalCount)
            }
        }
    }

    /**
     * total is the sum of all category totals, or 0 in the not-found case. result is the ordered
     * list that the screen displays.
     */
    data class AllResult(
        val total: Int,
        val keyword: String,
        val result: List<BaseM>
    )
}
