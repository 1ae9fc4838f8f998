/*
 * Keeps the play queue as observable data together with the index of the current item. It saves
 * the queue's media id and the current item's id in shared preferences, so a content id is still
 * available after a restart or when no item is selected. Index changes flow into the nested
 * metadata data, which loads the current item's metadata from the music provider on an IO thread,
 * adds queue details and posts the result only if it still belongs to the current item. The nested
 * favorite data re-queries the favorite status on each metadata post and on each change under the
 * provider's favorite URI. Both nested objects subscribe only while they have active observers,
 * and they cancel their loads when they go inactive.
 */
package com.ralvolin.moov.audio.model

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.util.Log

import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.QueueInfo
import com.ralvolin.moov.audio.utils.QueueHelper

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class QueueLiveData(private val context: Context,
                    private val sharedPreferences: SharedPreferences,
                    private val musicProvider: IMusicProvider)
    : LiveData<List<MediaSessionCompat.QueueItem>>() {

    companion object {
        const val TAG = "QueueLiveData"
    }

    /**
     * Null until first set; internalUpdateQueue sets it to -1 to mean that no item is selected
     * yet.
     */
    val currentIndex = MutableLiveData<Int>()
    val metadata = MetadataLiveData()
    private val favoriteLiveData = FavoriteLiveData()
    var mediaId = ""
    var title = ""
    val size: Int get() = value?.size ?: 0
    val queueInfo = QueueInfo(sharedPreferences)

    init {
        value = mutableListOf()
        // Restores the queue media id saved by internalUpdateQueue; the title is not saved, so it
        // starts empty.
        mediaId = sharedPreferences.getString("QUEUE_MEDIA_ID", "") ?: ""
    }

    fun isFavorite(): FavoriteLiveData {
        return favoriteLiveData
    }

    /**
     * Returns true only for an in-range index that differs from the current one; with 3 items,
     * index 3 or a repeat of the current index returns false. On success it saves the item's media
     * id under QUEUE_CONTENT_ID, which getCurrentContentId reads as its fallback.
     */
    fun internalUpdateIndex(index: Int): Boolean {
        val lastIndex = size - 1
        // An empty queue gives the range 0..-1, so every index is rejected.
        if (index !in 0..lastIndex) {
            return false
        }
        if (currentIndex.value == null || currentIndex.value != index) {
            currentIndex.value = index
            getCurrentMusic()?.let { music ->
                music.description.mediaId?.let { mediaId ->
                    sharedPreferences
                            .edit()
                            .putString("QUEUE_CONTENT_ID", mediaId)
                            .apply()
                }
            }
            return true
        }
        return false
    }

    /**
     * Assigns value directly, and LiveData allows that only on the main thread.
     */
    fun internalUpdateQueue(mediaId: String?, title: String, queue: List<MediaSessionCompat.QueueItem>) {
        // Resetting to -1 makes the next internalUpdateIndex(0) count as a change, so metadata
        // observers are notified.
        currentIndex.value = -1
        this.title = title
        // A null media id keeps the previous id and its saved copy, but the title is still
        // replaced.
        if (mediaId != null) {
            this.mediaId = mediaId
            sharedPreferences.edit().putString("QUEUE_MEDIA_ID", mediaId).apply()
        }
        value = queue
    }

    /**
     * Swaps only the list; the index, title and media id keep their values.
     */
    fun internalUpdateQueue(queue: List<MediaSessionCompat.QueueItem>) {
        value = queue
    }

    fun getCurrentMusic(): MediaSessionCompat.QueueItem? {
        // A null index is read as 0, and QueueHelper.isIndexPlayable decides whether that index
        // can be used.
        return if (QueueHelper.isIndexPlayable(currentIndex.value ?: 0, value)) {
            value?.get(currentIndex.value ?: 0)
        } else {
            Log.e(TAG, "current music not found")
            return null
        }
    }

    fun getCurrentContentId(): String {
        // Gives an empty string for an item that has no media id. The saved id is used only when
        // there is no current item, and it may itself be empty.
        return getCurrentMusic()?.let { it.description.mediaId ?: "" } ?: run {
            Log.e(TAG, "use last played item")
            return sharedPreferences.getString("QUEUE_CONTENT_ID", "") ?: ""
        }
    }

    inner class FavoriteLiveData : MediatorLiveData<Boolean?>() {
        private var loadSub: Subscription? = null
        private val contentResolver = context.contentResolver
        private var contentObserver: ContentObserver? = null

        init {
            // Stays false until the first query result is posted.
            value = false
        }

        override fun onActive() {
            super.onActive()
            // Metadata posts only after the current item changes and its metadata loads, so the
            // favorite status follows the current item.
            addSource(metadata) {
                updateFavorite()
            }
            registerContentObserver(musicProvider.favoriteUri())
        }

        override fun onInactive() {
            unregisterContentObserver()
            removeSource(metadata)
            // Cancels a pending query so that no result is posted after the data goes inactive.
            loadSub?.unsubscribe()
            super.onInactive()
        }

        fun updateFavorite() {
            // Results arrive on an IO thread, which is why postValue is used. Unsubscribing first
            // drops any answer still pending for an earlier item.
            loadSub?.unsubscribe()
            loadSub = musicProvider
                    .isFavorite(getCurrentContentId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { postValue(it) },
                            { it.printStackTrace() })
        }

        private fun registerContentObserver(uri: Uri?) {
            // Created once and reused across active cycles; Handler() binds to the looper of the
            // thread that runs onActive.
            if (contentObserver == null) {
                contentObserver = object : ContentObserver(Handler()) {
                    override fun onChange(selfChange: Boolean) {
                        updateFavorite()
                    }
                }
            }

            contentObserver?.let{
                // Passing true also reports changes to URIs below the favorite URI.
                contentResolver.registerContentObserver(uri, true, it)
            }
        }

        private fun unregisterContentObserver() {
            contentObserver?.let {
                contentResolver.unregisterContentObserver(it)
            }
        }
    }

    inner class MetadataLiveData : MediatorLiveData<MediaMetadataCompat>() {
        private var loadSub: Subscription? = null
        private val compositeSubscription = CompositeSubscription()

        override fun onActive() {
            super.onActive()
            updateMetadata()
            // MediatorLiveData throws when a source is added again with a different observer, and
            // each call passes a new lambda, so the old registration is removed first.
            removeSource(currentIndex)
            addSource(currentIndex) {
                updateMetadata()
            }
        }

        override fun onInactive() {
            removeSource(currentIndex)
            // clear() cancels every pending load but leaves the composite usable for the next
            // activation.
            compositeSubscription.clear()
            super.onInactive()
        }

        internal fun updateMetadata() {
            val contentId = getCurrentContentId()
            // With no content id nothing is fetched, and the last posted metadata stays in place.
            if (contentId.isNotEmpty()) {
                // Removing the previous load from the composite also unsubscribes it, so its
                // results are no longer delivered.
                loadSub?.let {
                    compositeSubscription.remove(it)
                }
                // first result of flag 0 (errors ignored), followed by the flag 2 results
                loadSub = (fetchMediaInfoObservable(contentId, 0)
                        .first()
                        .onErrorResumeNext(Observable.empty()))
                        .concatWith(fetchMediaInfoObservable(contentId, 2))
                        .map { buildQueueInfo(it) }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { internalUpdateMetadata(it) },
                                { it.printStackTrace() })
                // Kept in the composite so that onInactive can cancel it.
                compositeSubscription.add(loadSub)
            }
        }

        private fun fetchMediaInfoObservable(contentId: String, flag: Int): Observable<MediaMetadataCompat> {
            return musicProvider.fetchMediaInfo(contentId, flag)
        }

        internal fun internalUpdateMetadata(mediaMetadata: MediaMetadataCompat) {
            val metadataId = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            val currentContentId = getCurrentContentId()
            // Drops a late result: if the index moves from item 2 to item 3 while item 2's load is
            // pending, the media id no longer matches and nothing is posted.
            if (TextUtils.equals(metadataId, currentContentId)) {
                Log.e(TAG, "updateMetadata=$currentContentId, ${mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)}")
                postValue(mediaMetadata)
            } else {
                Log.e(TAG, "metadata mismatch $metadataId & $currentContentId")
            }
        }

        /**
         * Copies the fetched metadata and adds the queue's reference type and value, title,
         * subtitle and image under custom keys. These values are read from queueInfo each time a
         * result is mapped.
         */
        internal fun buildQueueInfo(metadataCompat: MediaMetadataCompat): MediaMetadataCompat {
            return MediaMetadataCompat.Builder(metadataCompat)
                    .putString("com.ralvolin.moov.metadata.QUEUE_REF_TYPE", queueInfo.refType)
                    .putString("com.ralvolin.moov.metadata.QUEUE_REF_VALUE", queueInfo.refValue)
                    .putString("com.ralvolin.moov.metadata.QUEUE_TITLE", queueInfo.title)
                    .putString("com.ralvolin.moov.metadata.QUEUE_SUBTITLE", queueInfo.subtitle)
                    .putString("com.ralvolin.moov.metadata.QUEUE_IMAGE", queueInfo.image)
                    .build()
        }
    }
}
