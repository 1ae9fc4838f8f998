/*
 * Runs an add-to-playlist flow. init reads a title, an image and an array of content strings from
 * an Intent. With several contents it posts SelectItemFragment so the user can pick among them;
 * with one or none it goes straight to selectItemComplete. The two inner LiveData classes load
 * their lists whenever they gain an active observer. addToPlaylist enqueues a worker for the
 * chosen items and keeps its id, and updateWorkInfo turns that work's state into loadStatus codes
 * and a completion event.
 */
package com.ralvolin.moov.activity.add

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.holder.model.NoItemVM
import com.ralvolin.moov.core.holder.model.toContentVM
import com.ralvolin.moov.core.holder.model.toPlaylistVM
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.job.common.AddToPlaylistWorker
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.utils.SingleLiveEvent
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddViewModel @Inject constructor(
    app: App,
    val mediaContentProvider: MediaContentProvider
) : BaseAndroidViewModel(app) {

    // select item
    val selectItem = SelectItemLiveData()

    // select playlist
    val selectPlaylist = SelectPlaylistLiveData()

    // data events
    val image = MutableLiveData<String>()
    val fragmentEvent = MutableLiveData<Fragment>()
    val completeEvent = SingleLiveEvent<Bundle>()

    // value
    lateinit var title: String
    /**
     * Raw content strings from the Intent, or an empty array when the extra is absent; init must
     * run before SelectItemLiveData loads.
     */
    lateinit var contents: Array<String>
    /**
     * Assigned only by selectItemComplete with a non-empty list, and addToPlaylist needs it
     * already set.
     */
    lateinit var selectedItem: Array<String>
    /**
     * Id of the most recently built request; updateWorkInfo ignores WorkInfo entries carrying any
     * other id.
     */
    var lastWorkId: UUID? = null

    // AddToPlaylistWorkerEvent
    val addToPlaylistWorkerEvent: LiveData<List<WorkInfo>> = WorkManager.getInstance()
        .getWorkInfosByTagLiveData(AddToPlaylistWorker.TAG)

    fun init(intent: Intent?) {
        title = intent?.getStringExtra("KEY_ARGS_TITLE").orEmpty()
        contents = intent?.getStringArrayExtra("KEY_ARGS_CONTENTS").orEmpty()
        image.postValue(intent?.getStringExtra("KEY_ARGS_IMAGE").orEmpty())
        // Empty contents post status 2 here, and the flow still continues: size 0 takes the else
        // branch, so selectItemComplete also receives an empty list and posts
        // ERROR_NO_ITEM_SELECT.
        if (contents.isEmpty()) loadStatus.postValue(Pair(2, Bundle().apply {
            putString("KEY_ARGS_ERROR", ERROR_EMPTY_CONTENT)
        }))
        // For example, three contents open the item picker, while exactly one skips it and goes
        // straight to playlist selection.
        if (contents.size > 1) {
            fragmentEvent.postValue(SelectItemFragment())
        } else {
            selectItemComplete(contents.asList())
        }
    }

    /**
     * A non-empty selection moves on to the playlist picker, and an empty one reports status 2
     * instead of advancing.
     */
    fun selectItemComplete(list: List<String>) {
        if (list.isNotEmpty()) {
            selectedItem = list.toTypedArray()
            fragmentEvent.postValue(SelectPlaylistFragment())
        } else loadStatus.postValue(Pair(2, Bundle().apply {
            putString("KEY_ARGS_ERROR", ERROR_NO_ITEM_SELECT)
        }))
    }

    /**
     * Building the request before enqueueing it lets its id be stored, so the tag-wide observation
     * can be narrowed to this request.
     */
    fun addToPlaylist(playlistId: String, playlistName: String) {
        val worker = AddToPlaylistWorker.buildRequest(playlistId, playlistName, selectedItem)
        lastWorkId = worker.id
        WorkManagerHelper.enqueueAddToPlaylistWorker(worker)
    }

    /**
     * Status codes are 0 while enqueued or running, 1 on success (which also fires completeEvent),
     * and 2 with ERROR_OVER_LIMIT on failure. Blocked and cancelled states post nothing.
     */
    fun updateWorkInfo(list: List<WorkInfo>) {
        viewModelScope.launch {
            list.forEach { workInfo ->
                try {
                    if (workInfo.id == lastWorkId) {
                        when (workInfo.state) {
                            WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> loadStatus.postValue(Pair(0, Bundle.EMPTY))
                            WorkInfo.State.SUCCEEDED -> {
                                loadStatus.postValue(Pair(1, Bundle.EMPTY))
                                completeEvent.postValue(Bundle.EMPTY)
                            }
                            WorkInfo.State.FAILED -> loadStatus.postValue(Pair(2, Bundle().apply {
                                putString("KEY_ARGS_ERROR", ERROR_OVER_LIMIT)
                            }))
                            else -> Unit
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Re-runs the playlist query without waiting for an observer to become active again.
     */
    fun reload() = selectPlaylist.load()

    inner class SelectItemLiveData : MutableLiveData<List<ContentVM>>() {
        // Because loading happens on every activation, the list is re-posted each time an observer
        // returns.
        override fun onActive() {
            super.onActive()
            load()
        }

        private fun load() {
            viewModelScope.launch {
                // The mapping runs on Dispatchers.Default, and postValue delivers the result to
                // observers on the main thread.
                withContext(Dispatchers.Default) {
                    try {
                        // every selectable content is treated as an audio item
                        contents.map { Key("ADO", it).toContentVM(-999) }.let { postValue(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    inner class SelectPlaylistLiveData : MutableLiveData<List<BaseVM>>() {
        override fun onActive() {
            super.onActive()
            load()
        }

        fun load() {
            viewModelScope.launch {
                // An empty playlist result is replaced by a single NoItemVM placeholder, so
                // observers always receive a non-empty list.
                mediaContentProvider.createAllPlaylists().map { it.toPlaylistVM() }.let { items ->
                    if (items.isNotEmpty()) postValue(items)
                    else postValue(listOf(NoItemVM(R.drawable.ic_artist, R.string.no_item_playlist)))
                }
            }
        }
    }

    /**
     * The error constants travel under "KEY_ARGS_ERROR" in the Bundle of a status-2 loadStatus
     * pair.
     */
    companion object {
        const val ERROR_EMPTY_CONTENT = "ERROR_EMPTY_CONTENT"
        const val ERROR_NO_ITEM_SELECT = "ERROR_NO_ITEM_SELECT"
        const val ERROR_OVER_LIMIT = "ERROR_OVER_LIMIT"
        const val ADD_TO_PLAYLIST_COMPLETE = 0
    }
}
