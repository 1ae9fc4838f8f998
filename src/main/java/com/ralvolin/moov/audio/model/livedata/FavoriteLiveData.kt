/*
 * Publishes whether the item stored under "QUEUE_CONTENT_ID" in preferences is a favourite,
 * starting at false. While active, it re-queries `musicProvider.isFavorite` on the io scheduler
 * whenever that preference changes. It also re-queries whenever the content resolver reports a
 * change under the provider's favourite URI. Every query posts its boolean result. Going inactive
 * unregisters the observer and cancels any pending query.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.MediatorLiveData
import com.ralvolin.moov.audio.IMusicProvider
import rx.Subscription
import rx.schedulers.Schedulers

class FavoriteLiveData(context: Context, sharedPreferences: SharedPreferences, private val musicProvider: IMusicProvider)
    : MediatorLiveData<Boolean>() {

    private val contentId: SharedPreferenceLiveData<String>
    private var contentObserver: ContentObserver? = null
    private val contentResolver: ContentResolver

    private var loadSub: Subscription? = null

    init {
        value = false
        contentId = sharedPreferences.stringLiveData("QUEUE_CONTENT_ID", "")
        contentResolver = context.contentResolver
    }

    override fun onActive() {
        super.onActive()
        // The source is removed before it is added again because re-adding the source with a new
        // lambda would otherwise throw.
        removeSource(contentId)
        addSource(contentId, {
            updateFavorite()
        })
        // Passing `true` for descendants means a change to any URI below the favourite URI also
        // triggers a reload.
        registerContentObserver(musicProvider.favoriteUri())
    }

    override fun onInactive() {
        unregisterContentObserver()
        loadSub?.unsubscribe()
        super.onInactive()
    }

    fun updateFavorite() {
        // Cancelling the previous query means only the latest request posts, so a slow answer for
        // an older id cannot land last.
        loadSub?.unsubscribe()
        loadSub = musicProvider.isFavorite(contentId.get())
            .subscribeOn(Schedulers.io())
            .subscribe({ isFavorite -> postValue(isFavorite) }, { e -> e.printStackTrace() })
    }

    private fun registerContentObserver(uri: Uri) {
        // The observer is created once and reused across activations. Its `Handler` uses the
        // looper of the thread that first calls `onActive`, so `onChange` runs on that thread.
        if (contentObserver == null) {
            contentObserver = object : ContentObserver(Handler()) {
                override fun onChange(selfChange: Boolean) {
                    updateFavorite()
                }
            }
        }
        contentObserver?.let {
            contentResolver.registerContentObserver(uri, true, it)
        }
    }

    private fun unregisterContentObserver() {
        contentObserver?.let {
            contentResolver.unregisterContentObserver(it)
        }
    }
}
