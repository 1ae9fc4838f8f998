/*
 * Loads one Content by id on an IO thread and posts it to observers. A load runs on each update
 * and again on each activation. The request in flight is cancelled when the LiveData goes inactive
 * or when a newer load starts.
 */
package com.ralvolin.moov.fragment.lyrics

import android.arch.lifecycle.LiveData
import android.text.TextUtils

import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.music.impl.ContentProvider

import rx.Subscription
import rx.schedulers.Schedulers

class ContentLiveData(private val contentProvider: ContentProvider) : LiveData<Content>() {

    private var loadSub: Subscription? = null

    private var contentId = ""

    override fun onActive() {
        super.onActive()
        internalUpdate()
    }

    override fun onInactive() {
        loadSub?.unsubscribe()
        super.onInactive()
    }

    fun update(contentId: String) {
        this.contentId = contentId
        internalUpdate()
    }

    private fun internalUpdate() {
        val contentId = this.contentId
        // With an empty id nothing loads and the current value is kept.
        if (TextUtils.isEmpty(contentId)) return

        // Cancelling first stops an older response from being posted after the response for a
        // newer id.
        loadSub?.unsubscribe()
        loadSub = contentProvider.fetchContent(contentId, false)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { postValue(it) },
                        { it.printStackTrace() }
                )
    }
}
