/*
 * Publishes the metadata of whatever item `currentContentId` names, plus separate favourite,
 * download and colour values, for a subclass that supplies the loading. When the first observer
 * becomes active, it asks the subclass to load metadata, favourite and download state for the
 * current id and to start its event listeners. It then reloads all three each time the optional
 * `liveData` source emits. Subclasses hand results back through the `internal*` methods. Those
 * methods drop any result whose id no longer equals `currentContentId`, so a late answer for a
 * previous item cannot overwrite the current one.
 */
package com.ralvolin.moov.audio.model

import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

abstract class MetadataLiveData<T>(private val liveData: LiveData<T>?) : MediatorLiveData<MediaMetadataCompat>() {

    companion object {
        const val TAG = "MetadataLiveData"
    }

    /**
     * The favourite and download flags start at false. `color` has no value until
     * `internalUpdateColor` is called.
     */
    val isFavorite = MutableLiveData<Boolean>()
    val isDownload = MutableLiveData<Boolean>()
    val color = MutableLiveData<Int>()

    init {
        isFavorite.value = false
        isDownload.value = false
    }

    override fun onActive() {
        super.onActive()
        val contentId = currentContentId
        updateMetadata(contentId)
        updateFavorite(contentId)
        updateDownload(contentId)
        listenFavoriteEvent()
        listenDownloadEvent()

        // The source is removed before it is added again because `MediatorLiveData.addSource`
        // throws when a source is already attached with a different observer, and each activation
        // creates a new lambda.
        liveData?.let {
            removeSource(it)
            addSource(liveData, {
                // The emitted value is ignored. The emission only triggers a reload for whatever
                // id `currentContentId` returns at that moment.
                val contentId = currentContentId
                updateMetadata(contentId)
                updateFavorite(contentId)
                updateDownload(contentId)
            })
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Only the source is detached here, so updates stop arriving while nothing observes.
        liveData?.let {
            removeSource(it)
        }
    }

    open fun internalUpdateMetadata(mediaMetadata: MediaMetadataCompat) {
        val contentId = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val currentId = currentContentId
        // `contentId` may be null when the metadata has no media id. Null never equals the
        // non-null `currentId`, so such metadata always falls into the mismatch branch.
        if (TextUtils.equals(contentId, currentId)) {
            Log.e(TAG, "updateMetadata=$currentId, ${mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)}")
            // `postValue` allows calls from any thread. The value reaches observers on the main
            // thread.
            postValue(mediaMetadata)
            // A missing art URI is turned into "" first, so `updateColor` only runs for a
            // non-empty URI.
            if (!TextUtils.isEmpty(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI) ?: "")) {
                updateColor(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
            }
        } else {
            Log.e(TAG, "metadata mismatch $contentId & $currentId")
        }
    }

    fun internalUpdateFavorite(id: String?, isFavorite: Boolean?) {
        // A null or empty id is rejected before comparing. A null flag is published as false.
        if (TextUtils.isEmpty(id)) {
            Log.e(TAG, "empty id")
            return
        }
        val currentId = currentContentId
        if (TextUtils.equals(id, currentId)) {
            Log.e(TAG, "update favorite $currentId (${isFavorite == true})")
            this.isFavorite.postValue(isFavorite == true)
        } else {
            Log.e(TAG, "favorite mismatch $id & $currentId")
        }
    }

    fun internalUpdateDownload(id: String?, isDownload: Boolean?) {
        if (TextUtils.isEmpty(id)) {
            Log.e(TAG, "empty id")
            return
        }
        val currentId = currentContentId
        if (TextUtils.equals(id, currentId)) {
            Log.e(TAG, "update download $currentId (${isDownload == true})")
            this.isDownload.postValue(isDownload == true)
        } else {
            Log.e(TAG, "download mismatch $id & $currentId")
        }
    }

    fun internalUpdateColor(colorInt: Int) {
        color.postValue(colorInt)
    }

    /**
     * Each of these hooks does nothing by default. A subclass overrides only the ones it needs.
     */
    open fun listenFavoriteEvent() {}

    open fun listenDownloadEvent() {}

    open fun updateColor(imagePath: String) {}

    open fun updateFavorite(contentId: String) {}

    open fun updateDownload(contentId: String?) {}

    /**
     * This is read again on every load and every result check, so it must always return the id
     * that is current now.
     */
    abstract val currentContentId: String

    abstract fun updateMetadata(contentId: String)
}
