/*
 * Builds the search landing list by combining recent search keywords, read through a
 * ContentResolver, with up to three artists from RegionArtistAPI. SearchHistory re-queries
 * whenever it becomes active and whenever the observed URI changes, SearchArtist fetches once, and
 * SearchLanding merges both into headers, rows and special items. init must run before any
 * LiveData becomes active or clearHistory is called, because the resolver and URIs are lateinit.
 */
package com.ralvolin.moov.fragment.search.landing

import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.network.api.search.model.RegionArtists
import com.ralvolin.moov.search.adapter.core.SearchViewType
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.HistoryM
import com.ralvolin.moov.search.model.ProfileM
import com.ralvolin.moov.search.model.ResponseMetadata
import com.ralvolin.moov.search.model.SectionM
import com.ralvolin.moov.search.model.SpecialM
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchLandingViewModel @Inject constructor(
    app: App,
    private val regionArtistAPI: RegionArtistAPI
) : AndroidViewModel(app) {

    /**
     * Set only by init; reading any of these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var contentResolver: ContentResolver
    private lateinit var rawQueryUri: Uri
    private lateinit var searchUri: Uri

    val histories: LiveData<List<HistoryM>> = SearchHistory()
    val artists: LiveData<List<ProfileM>> = SearchArtist()
    /**
     * Must be declared after artists and histories: SearchLanding's init adds them as sources, and
     * they would still be null if initialised later.
     */
    val landing: LiveData<List<BaseM>> = SearchLanding()

    /**
     * The delete runs on the IO dispatcher, and an exception becomes null, so the callback fires
     * only when the delete returned a row count.
     */
    fun clearHistory(callback: (() -> Unit)? = null): Job = viewModelScope.launch {
        val rows = withContext(Dispatchers.IO) {
            try {
                contentResolver.delete(searchUri, null, null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
        rows?.let {
            Log.i("search", "clear history success")
            callback?.invoke()
        }
    }

    fun init(contentResolver: ContentResolver, rawQueryUri: Uri, searchUri: Uri) {
        this.contentResolver = contentResolver
        this.rawQueryUri = rawQueryUri
        this.searchUri = searchUri
    }

    inner class SearchHistory : LiveData<List<HistoryM>>() {
        /**
         * A Handler built without a looper binds to the constructing thread's looper, so this view
         * model must be created on a looper thread.
         */
        val contentObserver = object : ContentObserver(Handler()) {
            override fun onChange(selfChange: Boolean) {
                update()
            }
        }

        override fun onActive() {
            super.onActive()
            // The observer is registered only while active, with descendant URIs included; the
            // immediate update catches changes missed while inactive.
            contentResolver.registerContentObserver(searchUri, true, contentObserver)
            update()
        }

        override fun onInactive() {
            contentResolver.unregisterContentObserver(contentObserver)
            super.onInactive()
        }

        /**
         * The lock covers only launching the coroutine, so two overlapping queries may post their
         * results in either order.
         */
        @Synchronized
        fun update() = viewModelScope.launch {
            postValue(histories())
        }

        private suspend fun histories(): List<HistoryM> = withContext(Dispatchers.IO) {
            val list = ArrayList<HistoryM>()
            var cursor: Cursor? = null
            try {
                // The full SQL goes in the selection argument of rawQueryUri, returning the ten
                // newest keywords by descending _id.
                cursor = contentResolver.query(rawQueryUri, null, "SELECT keyword FROM search_history WHERE type='ALL' ORDER BY _id DESC limit 10", null, null)
                while (cursor != null && cursor.moveToNext()) {
                    val keyword = cursor.getString(cursor.getColumnIndex("keyword"))
                    list.add(HistoryM(keyword, SearchViewType.LANDING_HISTORY))
                }
            } catch (ex: Exception) {
                // After a failure, whatever rows were read are still posted; an empty list makes
                // the landing show NO_HISTORY.
                ex.printStackTrace()

            } finally {
                cursor?.close()
            }
            list
        }
    }

    inner class SearchLanding : MediatorLiveData<List<BaseM>>() {
        init {
            addSource(artists) {
                update()
            }
            addSource(histories) {
                update()
            }
        }

        // Publishes only once both artists and histories have a value
        @Synchronized
        fun update() = viewModelScope.launch {
            // Nothing is posted until both sources have values; the lists are capped at three
            // artists and ten histories.
            artists.value?.take(3)?.let { artists ->
                histories.value?.take(10)?.let { histories ->
                    postValue(packing(artists, histories))
                }
            }
        }

        private suspend fun packing(listOfArtist: List<ProfileM>, listOfHistory: List<HistoryM>): List<BaseM> = withContext(Dispatchers.Default) {
            val list = ArrayList<BaseM>()
            // For example, 3 artists and no history give header, 3 artists, MORE_ARTIST and
            // NO_HISTORY (6 items); with 4 histories they give header, 3 artists, MORE_ARTIST,
            // header, 4 histories and CLEAR_HISTORY (10 items).
            list.add(SectionM(R.string.search_popular_artist, null, SearchViewType.SECTION_HEADER_LANDING))
            list.addAll(listOfArtist)
            list.add(SpecialM(SearchViewType.MORE_ARTIST))
            if (listOfHistory.isEmpty()) {
                list.add(SpecialM(SearchViewType.NO_HISTORY))
            } else {
                list.add(SectionM(R.string.my_history, null, SearchViewType.SECTION_HEADER_LANDING))
                list.addAll(listOfHistory)
                list.add(SpecialM(SearchViewType.CLEAR_HISTORY))
            }
            list
        }
    }

    inner class SearchArtist : LiveData<List<ProfileM>>() {
        override fun onActive() {
            super.onActive()
            update()
        }

        // Artists are loaded only once
        @Synchronized
        fun update() = viewModelScope.launch {
            try {
                // The API is called only while value is null, and a failure leaves it null, so the
                // next activation retries.
                value ?: postValue(artists())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private suspend fun artists(): List<ProfileM> = withContext(Dispatchers.IO) {
            // A null response fails the !! and is caught in update; r0, r1 and r2 are used as
            // indices into profiles, and getOrNull drops out-of-range ones, so fewer than three
            // artists can result.
            val regionArtists = regionArtistAPI.call(null, 1, "")!!.model as RegionArtists
            regionArtists.doRandom(false)

            val listOf = arrayListOf(regionArtists.r0, regionArtists.r1, regionArtists.r2)

            val list = ArrayList<ProfileM>()
            listOf.forEach {
                regionArtists.profiles.getOrNull(it)?.also { artist ->
                    list.add(ProfileM(artist, "", ResponseMetadata(it), SearchViewType.LANDING_ARTIST))
                }
            }
            list
        }
    }
}
