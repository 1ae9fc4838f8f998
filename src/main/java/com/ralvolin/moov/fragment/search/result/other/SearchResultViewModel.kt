/*
 * Drives a search-result screen for one search type. init validates and stores the type, and the
 * first keyword posted to keyword triggers a SearchResult built through searchAPI. The paged list,
 * the not-found message and the refresh state each switch to the matching LiveData of the current
 * SearchResult. Not-found events go to GA and to the log API, while item clicks go to the log API
 * only, both tagged with the user id and the search session. Call init before any keyword is
 * posted, because building the result reads type with !!.
 */
package com.ralvolin.moov.fragment.search.result.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.search.result.log.SearchResultLogData
import com.ralvolin.moov.ga.GA_Search
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder
import com.ralvolin.moov.search.datasource.searchresult.SearchResult
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ContentM
import com.ralvolin.moov.search.model.ProfileM

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultViewModel @Inject constructor(
        private val sessionManager: SessionManager,
        val searchAPI: SearchAPI,
        val logSearchResultAPI: LogSearchResultAPI,
        val searchSessionHolder: SearchSessionHolder
) : ViewModel() {

    // Only accepts a posted keyword while no keyword has been set yet
    inner class KeywordLiveData : MutableLiveData<String>() {
        public override fun postValue(value: String?) {
            if (getValue() == null) {
                super.postValue(value)
            }
        }
    }

    inner class SearchResultLiveData : MediatorLiveData<SearchResult?>() {

        init {
            addSource(keyword, { update(it) })
        }

        @Synchronized
        fun update(keyword: String) = viewModelScope.launch {
            val result = SearchResult.create(viewModelScope, keyword, type!!, searchAPI)
            postValue(result)
        }
    }

    /**
     * Null until init succeeds, and read by the result builder and by both type mappers.
     */
    private var type: String? = null
    val keyword: MutableLiveData<String> = KeywordLiveData()
    val searchResult: LiveData<SearchResult?> = SearchResultLiveData()
    /**
     * While searchResult holds null, the lambda returns null, so these derived streams carry no
     * value until a result exists.
     */
    val listOfSearchResult: LiveData<PagedList<BaseM>> = searchResult.switchMap { it: SearchResult? -> it?.pagedList }
    val dataNotFound: LiveData<String> = searchResult.switchMap { it: SearchResult? -> it?.dataNotFound }
    val refreshState: LiveData<Int> = searchResult.switchMap { it: SearchResult? -> it?.refreshState }


    /**
     * Validates before assigning, so an unsupported type throws and leaves type unchanged.
     */
    fun init(type: String) {
        checkSearchType(type)
        this.type = type
    }

    private fun checkSearchType(type: String) {
        val availableType = arrayListOf("artist", "product", "playlist", "album", "lyric", "video")
        if (!availableType.contains(type)) {
            throw RuntimeException("Unsupported search type, searchType=$type")
        }
    }

    /**
     * Translates the stored type into a GA label. For example, "product" becomes "SONGS", giving
     * the event name result_not_found(SONGS), while an unset type yields null, which is formatted
     * as "null".
     */
    private fun searchTypeOfGA(): String? {
        return when (type) {
            "artist" -> "ARTIST"
            "product" -> "SONGS"
            "album" -> "ALBUM"
            "lyric" -> "LYRICS"
            "video" -> "VIDEO"
            "playlist" -> "PLAYLIST"
            else -> null
        }
    }

    /**
     * Passes the type through only when it is one of the six supported values, and callers turn
     * null into an empty string.
     */
    private fun searchTypeOfSearchLog(): String? {
        return when (type) {
            "artist" -> type
            "product" -> type
            "album" -> type
            "lyric" -> type
            "video" -> type
            "playlist" -> type
            else -> null
        }
    }

    fun onResultNotFound(keyword: String) {
        onGAResultNotFound(keyword)
        onSearchLogResultNotFound(keyword)
    }

    private fun onGAResultNotFound(keyword: String) {
        val searchType = searchTypeOfGA()
        GA_Search(String.format("result_not_found(%s)", searchType), keyword)
    }

    @Synchronized
    private fun onSearchLogResultNotFound(keyword: String) = viewModelScope.launch {
        val data = SearchResultLogData()
        data.userID = sessionManager.userId
        data.session = searchSessionHolder.getSearchSession()
        data.searchType = searchTypeOfSearchLog() ?: ""
        data.searchValue = keyword

        // 給空白 query
        data.resultGroup = ""
        data.resultType = ""
        data.resultValue = ""
        // An index of -1 marks that no result item is involved in this log.
        data.resultIndex = -1
        logSearchResult(data)
    }

    /**
     * Runs the call on the IO dispatcher and prints then swallows any exception, so a failed log
     * never propagates into the calling coroutine.
     */
    private suspend fun logSearchResult(searchResultLogData: SearchResultLogData) = withContext(Dispatchers.IO) {
        try {
            logSearchResultAPI.call(null, searchResultLogData.toJSONObject().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun onClickItem(model: BaseM, clickPosition: Int) = viewModelScope.launch {
        val data = SearchResultLogData()
        data.userID = sessionManager.userId
        data.session = searchSessionHolder.getSearchSession()
        data.searchType = searchTypeOfSearchLog() ?: ""
        data.searchValue = keyword.value ?: ""
        data.resultGroup = searchTypeOfSearchLog() ?: ""
        data.resultIndex = clickPosition

        if (model is ProfileM) {
            data.resultType = model.profile.refType
            data.resultValue = model.profile.refValue
            data.resultIndex = model.responseMetadata.position

        } else if (model is ContentM) {
            // Audio is checked first, and content that is neither audio nor video leaves
            // resultType unset.
            if (model.content.isAudio) {
                data.resultType = "ADO"
            } else if (model.content.isVideo) {
                data.resultType = "VDO"
            }
            val refValue: String = model.content.refValue
            data.resultValue = refValue
            data.resultIndex = model.responseMetadata.position
        }
        logSearchResult(data)
    }
}
