/*
 * Holds the state for a screen that shows a selection of content items for download. init reads
 * the content ids, title and image from a Bundle, and updateCount rewrites the title with the
 * number selected. list loads ContentVM items on an io thread while it has active observers.
 * quality mirrors the int stored under "QUALITY_DOWNLOAD" in the injected preferences, with 0 as
 * the default. init must run before list becomes active, because onActive reads ids and
 * enableFilter.
 */
package com.ralvolin.moov.fragment.select.download

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvolin.moov.R
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.holder.model.toContentVM
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.audio.model.livedata.intLiveData

import javax.inject.Inject
import javax.inject.Named

import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.schedulers.Schedulers

class MultiDownloadViewModel @Inject constructor(
        @param:Named("audio_config") private val audioConfig: SharedPreferences,
        private val downloadManager: DownloadManager) : ViewModel() {

    private var enableFilter: Boolean = false

    var ids: List<String>? = null
    private var loadSub: Subscription? = null

    val list = ListLiveData()
    val title = MutableLiveData<String>()
    val image = MutableLiveData<String>()
    val count = MutableLiveData<Int>()
    val quality = audioConfig.intLiveData("QUALITY_DOWNLOAD", 0)

    fun init(enableFilter: Boolean, args: Bundle?) {
        this.enableFilter = enableFilter
        args?.run {
            // If the array is missing, ids keeps its previous value. A missing title or image
            // becomes an empty string.
            getStringArray("KEY_ARGS_CONTENT_IDS")?.let {
                ids = it.asList()
            }
            title.value = getString("KEY_ARGS_TITLE") ?: ""
            image.value = getString("KEY_ARGS_IMAGE") ?: ""
        }
    }

    /**
     * A null count changes nothing. A null context or a count of 0 or less sets the title to an
     * empty string. For example, a count of 3 formats the string resource with "3".
     */
    fun updateCount(context: Context?, count: Int?) {
        count?.run {
            this@MultiDownloadViewModel.title.value = context
                    ?.takeIf { this > 0 }
                    ?.getString(R.string.download_select_title_selected)
                    ?.let { String.format(it, this.toString()) }
                    ?: ""
            this@MultiDownloadViewModel.count.value = this
        }
    }

    inner class ListLiveData : LiveData<List<ContentVM>>() {

        override fun onActive() {
            super.onActive()

            ids?.let {
                var result = Observable.from(it)

                // Cancels any earlier load, so a stale result cannot be posted after this one.
                loadSub.let {
                    it?.unsubscribe()
                }

                val provider = "ADO"
                // keep only items whose download status is 1 or 2
                result = if (enableFilter)
                    result.filter {
                        // Blocks once per id on the io thread. An empty status stream counts as 0,
                        // so that id is dropped.
                        downloadManager.getStatus(provider, it, false).toBlocking().firstOrDefault(0).let {
                            (it == 1) || (it == 2)
                        }
                    }
                else
                    result

                // toList emits one list only after every id is mapped. postValue is used because
                // the list is produced off the main thread. On error the trace is only printed,
                // and the list keeps its old value.
                loadSub = result.map { toContentVM(Key(provider, it), -999) }
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(Action1 { postValue(it) }, Action1 { it.printStackTrace() })
            }
        }

        /**
         * Stops an unfinished load when no observers remain. The next activation reloads from
         * scratch.
         */
        override fun onInactive() {
            loadSub?.unsubscribe()
            super.onInactive()
        }
    }
}
