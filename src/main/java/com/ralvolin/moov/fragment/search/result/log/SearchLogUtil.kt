/*
 * Builds search result log records and sends them through LogSearchResultAPI. Both public entry
 * points fill a SearchResultLogData with the user id from SessionManager and the current search
 * session from SearchSessionHolder. They then pass the record to the private log step, which turns
 * it into a JSON string and calls the API on the IO dispatcher. Callers must be inside a
 * coroutine, and send failures are printed and swallowed rather than thrown.
 */
package com.ralvolin.moov.fragment.search.result.log

import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.adapter.BaseVM
import com.ralvolin.moov.fragment.adapter.SearchLoggable
import com.ralvolin.moov.fragment.adapter.ViewType
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Search log utilities.
 */
object SearchLogUtil {
    // Maps a result view type to the search type name sent in the log.
    fun getSearchType(viewType: Int): String =
        when (viewType) {
            ViewType.LIST_ARTIST_SEARCH_RESULT -> "artist"
            ViewType.LIST_AUDIO_SEARCH_RESULT -> "song"
            ViewType.LIST_PLAYLIST_SEARCH_RESULT -> "playlist"
            ViewType.LIST_ALBUM_SEARCH_RESULT -> "album"
            ViewType.LIST_LYRIC_SEARCH_RESULT -> "lyrics"
            ViewType.LIST_VIDEO_SEARCH_RESULT -> "video"
            else -> ""
        }

    /**
     * Runs the API call on Dispatchers.IO. Any exception is printed and not rethrown, so a failed
     * log never breaks the caller's flow.
     */
    private suspend fun log(
        api: LogSearchResultAPI,
        data: SearchResultLogData,
    ) = withContext(Dispatchers.IO) {
        try {
            api.call(null, data.toJSONObject().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun logNotFound(
        group: String,
        keyword: String,
        api: LogSearchResultAPI,
        sessionManager: SessionManager,
        sessionHolder: SearchSessionHolder,
    ) {
        // The group is used directly as the search type here. Because resultType is left empty,
        // toJSONObject leaves out all four result fields, so the -1 index is never sent.
        SearchResultLogData().apply {
            userID = sessionManager.userId
            session = sessionHolder.getSearchSession()
            searchType = group
            searchValue = keyword
            resultGroup = ""
            resultType = ""
            resultValue = ""
            resultIndex = -1
            log(api, this)
        }
    }

    suspend fun logResult(
        group: String,
        api: LogSearchResultAPI,
        sessionManager: SessionManager,
        sessionHolder: SearchSessionHolder,
        baseVM: BaseVM,
        loggable: SearchLoggable,
    ) {
        SearchResultLogData().apply {
            userID = sessionManager.userId
            session = sessionHolder.getSearchSession()
            // The search type comes from the view type mapping rather than the group, which goes
            // to resultGroup instead. If baseVM.type is empty, toJSONObject drops all the result
            // fields.
            searchType = getSearchType(baseVM.viewType)
            searchValue = loggable.getKeyword()
            resultGroup = group
            resultIndex = loggable.resultIndex()
            resultType = baseVM.type
            resultValue = baseVM.id
            log(api, this)
        }
    }
}
