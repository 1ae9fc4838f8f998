/*
 * Fetches the canned lyrics for one category and publishes them as CannedLyricVM items. loadStatus
 * reports 0 while loading, 1 on success and 2 on failure. init should run before list becomes
 * active, or the request uses an empty categoryId.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvolin.moov.fragment.viewholder.CannedLyricVM
import com.ralvolin.moov.fragment.viewholder.toCannedLyricVM
import com.ralvolin.moov.network.api.profile.CannedLyricAPI
import com.ralvolin.moov.network.old.CannedLyric
import com.ralvolin.moov.utils.cache.ObjectCache

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CannedLyricsViewModel @Inject constructor(
    private val cannedLyricAPI: CannedLyricAPI,
    private val objectCache: ObjectCache
) : ViewModel() {

    val loadStatus = MutableLiveData<Int?>()
    var categoryId = ""
    var title = ""

    /**
     * A null bundle keeps the current values, and a missing key becomes "".
     */
    fun init(args: Bundle?) {
        args?.let {
            categoryId = it.getString("KEY_ARGS_REF_VALUE") ?: ""
            title = it.getString("KEY_ARGS_TITLE") ?: ""
        }
    }

    // Live Data
    val list = CannedLyricsLiveData()

    inner class CannedLyricsLiveData : LiveData<List<CannedLyricVM>>() {
        // This runs each time the observer count rises from zero, so a fragment going from stopped
        // back to started fetches again. The coroutine is cancelled when the ViewModel is cleared.
        override fun onActive() {
            super.onActive()
            viewModelScope.launch {
                try {
                    loadStatus.postValue(0)
                    val data = cannedLyricAPI.call(categoryId)
                    // The list is posted before status 1, so an empty result never shows the
                    // blocker.
                    extract(data)

                    loadStatus.postValue(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadStatus.postValue(2)
                }
            }
        }

        // The conversion runs on the Default dispatcher. For that reason the result goes out with
        // postValue, since setValue must be called from the main thread.
        private suspend fun extract(data: CannedLyric) = withContext(Dispatchers.Default) {
            val list = arrayListOf<CannedLyricVM>()
            data.data.forEach {
                // Each item's content is cached before conversion.
                objectCache.cacheContent(it.content)
                list.add(it.toCannedLyricVM())
            }
            postValue(list)
        }
    }
}
