/*
 * Backs a bottom sheet of actions for one user playlist. init reads the argument bundle, posts the
 * playlist id and colour, and builds the action list. When observed, the two inner LiveData
 * classes attach to playlistId. The header then loads title, description and thumbnail through a
 * content provider query. The auto-download flag asks the download manager for its state and
 * refreshes on matching events. author is derived from the header, so it recomputes after each
 * header load-state change.
 */
package com.ralvolin.moov.fragment.bottomsheet.upl

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.holder.ActionItemVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.network.NetworkManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.schedulers.Schedulers

class UserPlaylistBottomSheetViewModel @Inject constructor(
    app: App,
    val networkManager: NetworkManager,
    val sessionManager: SessionManager,
    val downloadManager: DownloadManager
) : BaseAndroidViewModel(app) {

    val playlistId = MutableLiveData<String>()

    val header = HeaderLiveData()

    /**
     * Re-evaluated on every header state emission, reading the session nickname at that moment; a
     * null or blank nickname yields an empty string.
     */
    val author: LiveData<String> = header.map {
        val nickname = sessionManager.user?.nickname
        if (nickname.isNullOrBlank()) "" else nickname
    }

    val list = MutableLiveData<List<BaseVM>>()

    val color = MutableLiveData<Int>()

    val isAutoDownload = AutoDownloadLiveData()


    private var ids: Array<String>? = null
    private var isFilterEnable = false
    private var isAutoDownloadEnable = false
    private var hasDownloadItem = false

    /**
     * Null args leave everything unset. Any exception, such as the !! on a missing
     * KEY_ARGS_REF_VALUE, is printed and skips the remaining steps, so list stays unset.
     */
    fun init(args: Bundle?) {
        if (args == null) {
            return
        }
        try {
            playlistId.postValue(args.getString("KEY_ARGS_REF_VALUE")!!)
            ids = args.getStringArray("KEY_ARGS_CONTENT_IDS")
            isFilterEnable =
                args.getBoolean("KEY_ARGS_FILTER_ENABLE", false)
            isAutoDownloadEnable =
                args.getBoolean("KEY_ARGS_AUTO_DOWNLOAD_ENABLE", false)
            hasDownloadItem =
                args.getBoolean("KEY_ARGS_HAS_DOWNLOAD_ITEM", false)
            color.postValue(
                args.getInt(
                    "KEY_ARGS_COLOR",
                    ContextCompat.getColor(context, R.color.DarkGrey)
                )
            )
            // Uses setValue, so init must run on the main thread. It must follow the
            // hasDownloadItem assignment, which createActionItems reads.
            list.value = createActionItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: with hasDownloadItem true and not in offline mode this yields seven items, 27, 5,
     * 14, 20, 25, 11, 28. Offline without a download item it yields five.
     */
    private fun createActionItems(): ArrayList<BaseVM> {
        val list = ArrayList<BaseVM>()
        if (hasDownloadItem) {
            list += ActionItemVH.VM(27)
        }
        list += ActionItemVH.VM(5)
        list += ActionItemVH.VM(14)
        list += ActionItemVH.VM(20)
        list += ActionItemVH.VM(25)
        if (!networkManager.isOfflineMode()) {
            list += ActionItemVH.VM(11)
        }
        list += ActionItemVH.VM(28)
        return list
    }

    val title: LiveData<String> get() = header.title
    /**
     * A plain String rather than LiveData, so it only holds the loaded text once header has
     * emitted 1.
     */
    val desc: String get() = header.desc
    val image: LiveData<String> get() = header.image

    // Value is the load state: 0 loading, 1 loaded, 2 failed
    inner class HeaderLiveData : MediatorLiveData<Int>() {
        var title = MutableLiveData<String>()
        var desc: String = ""
        var image = MutableLiveData<String>()

        override fun onActive() {
            super.onActive()
            // onActive runs again each time observers return. Removing first avoids adding the
            // same source twice with a new lambda, which MediatorLiveData rejects. Re-adding
            // redelivers the current id and triggers a reload.
            removeSource(playlistId)
            addSource(playlistId) { load(it) }
        }

        private fun load(id: String?) {
            // A null or blank id skips loading and leaves the previous state in place.
            if (id.isNullOrBlank()) return
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    postValue(0)
                    var cursor: Cursor? = null
                    try {
                        cursor = context.contentResolver.query(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                            null,
                            "SELECT title, desc, thumbnail FROM my_playlist WHERE playlistId=?",
                            arrayOf(id),
                            null,
                            null
                        )
                        // With several rows the last row's values win. With none, title and image
                        // keep old values, yet state 1 is still posted.
                        while (cursor != null && cursor.moveToNext()) {
                            title.postValue(cursor.getString(0) ?: "N/A")
                            desc = cursor.getString(1) ?: ""
                            image.postValue(cursor.getString(2) ?: "")
                        }
                        postValue(1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        postValue(2)
                    } finally {
                        // Closes the cursor on both the success and failure paths.
                        cursor?.close()
                    }
                }
            }
        }
    }

    inner class AutoDownloadLiveData : BaseAndroidViewModel.InternalLiveData<Boolean>() {

        init {
            // Starts as false so observers see a definite value before the first query returns.
            value = false
        }

        override fun onActive() {
            super.onActive()
            removeSource(playlistId)
            // Each new playlist id re-queries the state and re-subscribes to events.
            addSource(playlistId) {
                internalUpdate()
                listenEvent()
            }
        }

        override fun listenEvent() {
            // The previous subscription is dropped before the replacement is made, so repeated
            // calls keep one event listener.
            eventSub?.let { compositeSubscription.remove(it) }
            eventSub = downloadManager.autoDownloadEvent()
                .subscribe(
                    { event ->
                        if ("UPL_" + playlistId.value == event) {
                            internalUpdate()
                        }
                    }, { e -> e.printStackTrace() }
                )
            compositeSubscription.add(eventSub)
        }

        override fun internalUpdate() {
            // Without an id the current value stays unchanged.
            if (TextUtils.isEmpty(playlistId.value)) return
            loadSub?.let { compositeSubscription.remove(it) }
            loadSub = downloadManager
                .isAutoDownloadOn("UPL", playlistId.value!!)
                .subscribeOn(Schedulers.io())
                .subscribe({ postValue(it) }, { e -> e.printStackTrace() })
            compositeSubscription.add(loadSub)
        }
    }


}
