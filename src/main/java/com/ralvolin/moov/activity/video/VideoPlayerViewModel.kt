/*
 * Backs the video player screen with a current-video id taken from the last playback state, a
 * queue of media-session items, and LiveData derived from them. init stores the queue and records
 * the chosen content id. VideoMetadataLiveData is built on that id: it loads content metadata,
 * bookmark state and a palette colour through Rx subscriptions, and title, subtitle, favourite and
 * colour are read from it. ListLiveData turns the queue into ContentVM rows filled from the
 * provider's cache. Bookmark toggling and the bottom-sheet request run in viewModelScope
 * coroutines off the main thread.
 */
package com.ralvolin.moov.activity.video

import android.content.SharedPreferences
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.audio.model.MetadataLiveData
import com.ralvolin.moov.audio.model.livedata.SharedPreferenceLiveData
import com.ralvolin.moov.audio.utils.QueueHelper
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.SingleLiveEvent
import com.ralvolin.moov.utils.picasso.PicassoUtil
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class VideoPlayerViewModel @Inject constructor(
    app: App,
    @param:Named("setting") private val setting: SharedPreferences,
    val bookmarkManager: BookmarkManager,
    private val dialogManager: DialogManager,
    internal val contentProvider: MediaContentProvider,
    private val lastPlaybackState: LastPlaybackState
) : BaseAndroidViewModel(app, contentProvider) {

    val currentContentId = lastPlaybackState.videoPID
    private val metadata = VideoMetadataLiveData()
    val title = Transformations.map(metadata) { it.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "" }
    val subtitle = Transformations.map(metadata) {
        Text.subtitle(
            it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
            it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
        )
    }

    private val isFavorite = metadata.isFavorite()
    val color = metadata.color
    val castState = MutableLiveData<Int>()
    val castDeviceName = lastPlaybackState.castDevice
    val queue = MutableLiveData<List<MediaSessionCompat.QueueItem>>()
    val list = ListLiveData()
    /**
     * Recomputed only when currentContentId changes, using whatever queue is stored at that
     * moment; a later queue change alone does not refresh it, and a null queue is searched as an
     * empty list.
     */
    val currentIndex = Transformations.map(currentContentId) {
        QueueHelper.getMusicIndexOnQueue(queue.value ?: ArrayList(), it)
    }
    private val isShuffleEnabled = lastPlaybackState.videoShuffleEnabled
    val bottomSheetEvent = SingleLiveEvent<Content?>()

    fun isFavorite(): MutableLiveData<Boolean> {
        return isFavorite
    }

    fun isShuffleEnabled(): SharedPreferenceLiveData<Boolean> {
        return isShuffleEnabled
    }

    fun init(queue: List<MediaSessionCompat.QueueItem>, mediaId: String) {
        Log.e(TAG, "media Id=$mediaId")
        val contentId = Uri.parse(mediaId).getQueryParameter("contentId") ?: ""
        // setValue is synchronous and must run on the main thread.
        this.queue.setValue(queue)
        lastPlaybackState.updateVideo(contentId)
    }

    /**
     * Rebuilds the rows after a successful fetch, so cached content loaded by that fetch reaches
     * each ContentVM.
     */
    override fun fetchSuccess() {
        super.fetchSuccess()
        list.load()
    }

    /**
     * Returns the position of the first item whose mediaId matches, or -1 when none does. With
     * queue [a, b, c], find("b") gives 1 and find("z") gives -1. The elvis branch fires only when
     * the queue is null, because forEach itself yields Unit.
     */
    fun find(contentId: String): Int {
        var index = 0
        // Without a queue the first position is reported
        this.queue.value?.forEach {
            if (it.description.mediaId == contentId) {
                return index
            }
            index++
        } ?: return index
        return -1
    }

    fun star() {
        star(currentContentId.get())
    }

    /**
     * Toggles the "VDO" bookmark by reading the current state and then doing the opposite. Each Rx
     * call is blocked on inside the IO dispatcher, so the check and the change run in order.
     * Failures are only printed, leaving the bookmark as it was.
     */
    fun star(contentId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val isBookmarked = bookmarkManager.isBookmarked("VDO", contentId).toBlocking().first()
                    if (isBookmarked)
                    {
                        bookmarkManager.unBookmark("VDO", contentId).toBlocking().first()
                    }
                    else
                        {
                        bookmarkManager.bookmark("VDO", contentId).toBlocking().first()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun more() {
        more(currentContentId.get())
    }

    /**
     * Looks up only cached content, on the Default dispatcher, hence postValue; nothing is emitted
     * when the id is not cached.
     */
    fun more(contentId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                contentProvider.cachedContent(contentId)?.let {
                    bottomSheetEvent.postValue(it)
                }
            }
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun onCastStateChanged(castState: Int) {
        this.castState.value = castState
    }

    /**
     * Emits the queue as list rows while observed and reloads whenever the queue changes.
     */
    inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {
        override fun onActive() {
            super.onActive()
            // A new lambda is registered on each activation, and MediatorLiveData rejects
            // re-adding a source with a different observer, so the old registration is dropped
            // first.
            removeSource(queue)
            addSource(queue) {
                load()
            }
        }

        /**
         * Builds one ContentVM per queue item, with its mediaId (or "") as the id and its cached
         * content attached. A null queue posts null.
         */
        fun load() {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    postValue(
                        queue.value?.map {
                            ContentVM(
                                2,
                                "VDO",
                                it.description.mediaId ?: "",
                                0,
                                it.description.mediaId ?: ""
                            ).apply {
                                content = contentProvider.cachedContent(this.contentId)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Each request kind keeps its own subscription field, so a new request removes the previous
     * one before starting. compositeSubscription.remove unsubscribes it, which stops a stale
     * result from overwriting a newer one.
     */
    inner class VideoMetadataLiveData : MetadataLiveData<String>(currentContentId) {

        private val compositeSubscription = CompositeSubscription()
        private var contentLoadSub: Subscription? = null
        private var favoriteLoadSub: Subscription? = null
        private var favoriteEventSub: Subscription? = null
        private var colorLoadSub: Subscription? = null

        override fun onInactive() {
            // clear unsubscribes everything but leaves the composite usable when the LiveData
            // becomes active again.
            compositeSubscription.clear()
            super.onInactive()
        }

        override fun updateMetadata(contentId: String) {
            // An empty id means no video is selected, so no fetch is started.
            if (TextUtils.isEmpty(contentId)) {
                Log.e("MetadataLiveData", "empty id")
                return
            }
            if (contentLoadSub != null) {
                compositeSubscription.remove(contentLoadSub)
            }
            contentLoadSub = contentProvider.fetchContent(contentId, false)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A failure while building the metadata is caught here, so only that update is
                    // skipped.
                    try {
                        val metaData = buildMetadataCompat(it)
                        internalUpdateMetadata(metaData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }) { it.printStackTrace() }
            compositeSubscription.add(contentLoadSub)
        }

        override fun getCurrentContentId(): String {
            return this@VideoPlayerViewModel.currentContentId.get()
        }

        fun buildMetadataCompat(content: Content): MediaMetadataCompat {
            return MediaMetadataCompat.Builder(MusicHelper.convert(content)).build()
        }

        override fun listenFavoriteEvent() {
            if (favoriteEventSub != null) {
                compositeSubscription.remove(favoriteEventSub)
            }
            // This subscription is added to compositeSubscription, so onInactive clears it.
            favoriteEventSub = bookmarkManager.event()
                .subscribe({ bookmarkModel ->
                    if (bookmarkModel != null) {
                        // The event's refValue is marked favourite only for BOOKMARK; any other
                        // action marks it not favourite.
                        internalUpdateFavorite(bookmarkModel.refValue, bookmarkModel.action == BookmarkEvent.BOOKMARK)
                    }
                }, { it.printStackTrace() })
            compositeSubscription.add(favoriteEventSub)
        }

        /**
         * A one-shot lookup of the stored "VDO" bookmark state for this id, run on the io
         * scheduler.
         */
        override fun updateFavorite(contentId: String) {
            if (favoriteLoadSub != null) {
                compositeSubscription.remove(favoriteLoadSub)
            }
            favoriteLoadSub = bookmarkManager.isBookmarked("VDO", contentId)
                .subscribeOn(Schedulers.io())
                .subscribe({ isBookmarked ->
                    internalUpdateFavorite(contentId, isBookmarked)
                }, {
                    it.printStackTrace()
                })
            compositeSubscription.add(favoriteLoadSub)
        }

        override fun updateColor(imagePath: String) {
            if (colorLoadSub != null) {
                compositeSubscription.remove(colorLoadSub)
            }
            // The subscribeOn nearest the source takes effect, so Observable.just and the bitmap
            // load are subscribed on the main thread. The palette step runs on whichever thread
            // the bitmap is emitted from.
            colorLoadSub = Observable.just(imagePath)
                .flatMap { PicassoUtil.bitmapObservable(it) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { PicassoUtil.paletteObservable(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({ pair ->
                    val color = pair.second.getDarkMutedColor(0x555555)
                    internalUpdateColor(GradientBackground.shift(color))
                }, { it.printStackTrace() })
        }
    }

    companion object {
        const val TAG = "VideoPlayerViewModel"

    }
}
