/*
 * Builds the data for a play-queue screen. It picks either the shuffled or the original queue from
 * the repository, depending on a stored shuffle flag, and turns it into item view models. It then
 * puts a section header holding the item count in front of them and works out, once, where the
 * current track sits so the screen can scroll to it. Data flows from the two queue sources to
 * playQueue, then to list, then to initialScrollPosition; playQueueInfo separately reads header
 * fields from shared preferences whenever lastMetadata changes. Every link is wired in onActive,
 * so nothing is computed until something observes the outer LiveData, and lastMetadata must be set
 * from outside.
 */
package com.ralvolin.moov.activity.playqueue

import android.content.SharedPreferences
import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.audio.image
import com.ralvolin.moov.audio.refType
import com.ralvolin.moov.audio.refValue
import com.ralvolin.moov.audio.subtitle
import com.ralvolin.moov.audio.title
import com.ralvolin.moov.database.repo.PlayQueueRepository
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.viewholder.ListSectionHeaderPlayQueueVH
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.utils.SingleLiveEvent
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayQueueViewModel @Inject constructor(
    app: App,
    playQueueRepository: PlayQueueRepository,
    val bookmarkManager: BookmarkManager,
    val downloadManager: DownloadManager,
    @Named("setting") val sharedPreferences: SharedPreferences,
    val contentProvider: MediaContentProvider
) : BaseAndroidViewModel(app, contentProvider) {

    val lastMetadata = MutableLiveData<MediaMetadataCompat>()

    /**
     * Falls back from the IMAGE key to the THUMBNAIL key and then to an empty string, so observers
     * always receive a non-null path.
     */
    val imagePath: LiveData<String> = Transformations.map(lastMetadata) {
        it.getString("com.ralvolin.moov.metadata.IMAGE") ?: it.getString("com.ralvolin.moov.metadata.THUMBNAIL") ?: ""
    }

    /****************************** private ******************************/
    private val shuffleQueue = playQueueRepository.getShuffledQueueAsLiveData()             //  trigger to refresh PlayQueue
    private val originQueue = playQueueRepository.getOriginQueueAsLiveData()              //  trigger to refresh PlayQueue

    /****************************** LiveData ******************************/
    val showPlaylistEvent = SingleLiveEvent<Pair<String, String>>()

    /**
     * Kept private because it only feeds ListLiveData; observers see the queue with its header
     * through list.
     */
    private val playQueue = PlayQueueLiveData()

    val playQueueInfo = PlayQueueInfoLiveData()

    val list = ListLiveData()

    /**
     * Emits at most once for the lifetime of this ViewModel, because of the flag inside the class.
     */
    val initialScrollPosition: LiveData<Int> = InitialScrollPositionLiveData()

    /****************************** override function ******************************/
    override fun fetchSuccess() {
        // Exceptions are printed and swallowed, so a failed refresh leaves the previous queue on
        // screen.
        try {
            playQueue.refresh()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /****************************** public function ******************************/
    fun goToPlaylist() = viewModelScope.launch(Dispatchers.Default) {
        // Both values are null only before PlayQueueInfoLiveData has refreshed once; after that,
        // missing preferences arrive as empty strings.
        val refType = playQueueInfo.value?.refType
        val refValue = playQueueInfo.value?.refValue

        if (refType != null && refValue != null) {
            showPlaylistEvent.postValue(refType to refValue)
        }
    }

    /****************************** LiveData ******************************/
    inner class InitialScrollPositionLiveData : MediatorLiveData<Int>() {
        /**
         * Set just before the search, not after it. If no item matches, no position is posted and
         * later updates return early.
         */
        private val updated = AtomicBoolean(false)

        init {
            addSource(list) { update() }
            addSource(lastMetadata) { update() }
        }

        @Synchronized
        fun update() = this@PlayQueueViewModel.viewModelScope.launch {
            // Returning here leaves the flag unset, so a later emission from either source can
            // still compute the position.
            val list = list.value ?: return@launch
            val metadata = lastMetadata.value ?: return@launch

            if (!updated.compareAndSet(false, true)) {
                return@launch
            }

            // This is a linear search that counts the header at index 0. For example, in [header,
            // a, b] with b playing, the result is 2, which matches the adapter position.
            val initScrollPosition = withContext(Dispatchers.Default) {
                var pos = -1
                for (index in list.indices) {
                    if (list[index].refValue == metadata.description?.mediaId) {
                        pos = index
                        break
                    }
                }
                pos
            }

            if (initScrollPosition != -1) {
                postValue(initScrollPosition)
            }
        }
    }

    inner class PlayQueueLiveData : MediatorLiveData<List<BaseVM>>() {
        private fun isShuffle(): Boolean {
            // The stored int must be exactly 1; the default 0, or any other value, selects the
            // original queue.
            return sharedPreferences.getInt("KEY_SHUFFLE_MODE", 0) == 1
        }

        /**
         * A MediatorLiveData throws if the same source is added again with a different observer,
         * and each lambda here is a new one. That is why every addSource is preceded by
         * removeSource when the LiveData becomes active again.
         */
        override fun onActive() {
            super.onActive()
            removeSource(shuffleQueue)
            addSource(shuffleQueue) { refresh() }
            removeSource(originQueue)
            addSource(originQueue) { refresh() }
        }

        /**
         * The lock covers only launching the coroutine; the body runs later on the IO dispatcher,
         * so refreshes can overlap.
         */
        @Synchronized
        fun refresh() = this@PlayQueueViewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val queue = if (isShuffle()) {
                    // This throws if the chosen queue has not loaded yet. The catch below skips
                    // that refresh, and the source's first emission triggers another one.
                    shuffleQueue.value!!
                } else {
                    originQueue.value!!
                }

                val listOfVM = queue.toListOfContentVM(contentProvider)
                postValue(listOfVM)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    data class PlayQueueInfo(val title: String, val subtitle: String, val refType: String, val refValue: String, val image: String)

    inner class PlayQueueInfoLiveData : MediatorLiveData<PlayQueueInfo>() {
        override fun onActive() {
            super.onActive()
            // Refreshes straight away so the header shows the stored values before lastMetadata
            // changes.
            refresh()
            removeSource(lastMetadata)
            addSource(lastMetadata) { refresh() }
        }

        fun refresh() {
            val title = sharedPreferences.title() ?: ""
            val subtitle = sharedPreferences.subtitle() ?: ""
            val refType = sharedPreferences.refType() ?: ""
            val refValue = sharedPreferences.refValue() ?: ""
            val image = sharedPreferences.image() ?: ""
            postValue(PlayQueueInfo(title, subtitle, refType, refValue, image))
        }
    }

    inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {
        override fun onActive() {
            super.onActive()
            removeSource(playQueue)
            addSource(playQueue) { load(it) }
        }

        fun load(listOfVM: List<BaseVM>) = this@PlayQueueViewModel.viewModelScope.launch(Dispatchers.Default) {
            val list = ArrayList<BaseVM>()
            // The header receives the item count. For example, 12 queue items produce a posted
            // list of 13 with the header first.
            val viewModel = ListSectionHeaderPlayQueueVH.VM(listOfVM.size)

            list.add(viewModel)
            list.addAll(listOfVM)
            postValue(list)
        }
    }
}
