/*
 * Loads `MediaMetadataCompat` for the item id stored under "QUEUE_CONTENT_ID` and publishes it on
 * the main thread. Each load concatenates two provider fetches: the first emission of flag 0, then
 * every emission of flag 1. Each result is stamped with the cached duration, the cached download
 * status and queue details read from preferences. `updateDuration` and `updateDownload` patch the
 * current value right away and apply to later loads. A result is published only if its media id
 * still equals the stored id.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.image
import com.ralvolin.moov.audio.refType
import com.ralvolin.moov.audio.refValue
import com.ralvolin.moov.audio.subtitle
import com.ralvolin.moov.audio.title
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MediaMetadataLiveData(private val sharedPreferences: SharedPreferences,
                            private val musicProvider: IMusicProvider) : MediatorLiveData<MediaMetadataCompat>() {
    companion object {
        const val TAG = "MetadataLiveData"
    }

    private val contentId = sharedPreferences.stringLiveData("QUEUE_CONTENT_ID", "")
    private var loadSub: Subscription? = null
    /**
     * `lastDuration` and `lastDownloadStatus` are cached across loads. The download status is
     * reset to 0 on every id change, while the duration is kept.
     */
    private var lastDuration = 0L
    private var lastDownloadStatus = 0L

    override fun onActive() {
        super.onActive()
        // The first load runs directly. After that, the source callback reloads on each emission
        // of the stored id.
        updateMetadata()
        removeSource(contentId)
        addSource(contentId, {
            lastDownloadStatus = 0L
            updateMetadata()
        })
    }

    override fun onInactive() {
        loadSub?.unsubscribe()
        super.onInactive()
    }

    private fun updateMetadata() {
        // A null or empty id starts no load and leaves the previous value in place.
        contentId.value ?.let {
            if (it.isNotEmpty()) {
                // Unsubscribing first stops the stream for an earlier id before the new one
                // starts.
                loadSub?.unsubscribe()
                loadSub = Observable.concat(
                        fetchMediaInfoObservable(it, 0)
                                .first()
                                .onErrorResumeNext(Observable.empty()),
                        fetchMediaInfoObservable(it, 1))
                        .map { addDuration(it) }
                        .map { addDownloadStatus(it) }
                        .map { addQueueInfo(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ mediaMetadata -> internalUpdateMetadata(mediaMetadata) }, { e -> e.printStackTrace() })
            }
        }
    }

    private fun internalUpdateMetadata(mediaMetadata: MediaMetadataCompat) {
        val mediaId = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val currentMediaId = contentId.get()
        if (TextUtils.equals(mediaId, currentMediaId)) {
            Log.e(TAG, "updateMetadata=$currentMediaId, ${mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)}")
            // Direct assignment is allowed here because `observeOn` delivers results on the main
            // thread.
            value = mediaMetadata
        } else {
            Log.e(TAG, "metadata mismatch $mediaId & $currentMediaId")
        }
    }

    private fun fetchMediaInfoObservable(contentId: String, flag: Int): Observable<MediaMetadataCompat> {
        return musicProvider.fetchMediaInfo(contentId, flag)
    }

    private fun addQueueInfo(metadataCompat: MediaMetadataCompat): MediaMetadataCompat {
        // Missing queue values are stored as "", so the keys are always present in the result.
        return MediaMetadataCompat.Builder(metadataCompat)
                .putString("com.ralvolin.moov.metadata.QUEUE_REF_TYPE", refType(sharedPreferences) ?: "")
                .putString("com.ralvolin.moov.metadata.QUEUE_REF_VALUE", refValue(sharedPreferences) ?: "")
                .putString("com.ralvolin.moov.metadata.QUEUE_TITLE", title(sharedPreferences) ?: "")
                .putString("com.ralvolin.moov.metadata.QUEUE_SUBTITLE", subtitle(sharedPreferences) ?: "")
                .putString("com.ralvolin.moov.metadata.QUEUE_IMAGE", image(sharedPreferences) ?: "")
                .build()
    }

    private fun addDuration(metadataCompat: MediaMetadataCompat): MediaMetadataCompat {
        return MediaMetadataCompat.Builder(metadataCompat)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, lastDuration)
                .build()
    }

    private fun addDownloadStatus(metadataCompat: MediaMetadataCompat): MediaMetadataCompat {
        return MediaMetadataCompat.Builder(metadataCompat)
                .putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, lastDownloadStatus)
                .build()
    }

    fun updateDuration(duration: Long) {
        // An unchanged duration returns early to avoid rebuilding the metadata and notifying
        // observers again.
        if (lastDuration == duration) return
        lastDuration = duration
        value ?.let {
            value = addDuration(it)
        }
    }

    /**
     * Unlike `updateDuration`, there is no equality check, so each call rebuilds and re-notifies
     * when a value exists. With no value yet, the status is only cached for the next load.
     */
    fun updateDownload(status: Long) {
        lastDownloadStatus = status
        value ?.let {
            value = addDownloadStatus(it)
        }
    }
}
