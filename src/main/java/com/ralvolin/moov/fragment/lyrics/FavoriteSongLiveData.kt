/*
 * Tracks whether contentId is bookmarked under the "ADO" type. A lookup runs on update and on each
 * activation, and while active, bookmark events for the same id push changes directly. Both
 * subscriptions live in one composite that onInactive clears.
 */
package com.ralvolin.moov.fragment.lyrics

import android.arch.lifecycle.MediatorLiveData
import android.text.TextUtils

import com.ralvolin.moov.fragment.collections.manager.BookmarkManager

import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

open class FavoriteSongLiveData(
        private val bookmarkManager: BookmarkManager
) : MediatorLiveData<Boolean>() {

    private var eventSub: Subscription? = null
    private var loadSub: Subscription? = null

    /**
     * clear() unsubscribes both subscriptions but keeps the composite usable for the next
     * onActive.
     */
    private val compositeSubscription = CompositeSubscription()

    var contentId = ""

    init {
        // Observers see false before the first lookup answers.
        value = false
    }

    protected override fun onActive() {
        super.onActive()
        internalUpdate()
        listenFavoriteEvent()
    }

    protected override fun onInactive() {
        compositeSubscription.clear()
        super.onInactive()
    }

    private fun listenFavoriteEvent() {
        // Removing the old listener from the composite also unsubscribes it.
        eventSub?.let { compositeSubscription.remove(it) }
        eventSub = bookmarkManager.event()
                .subscribe(
                        { event ->
                            if (!TextUtils.isEmpty(contentId) && event.isSame("ADO", contentId)) {
                                postValue(event.action == 0)
                            }
                        },
                        { it.printStackTrace() }
                ).also {
                    compositeSubscription.add(it)
                }
    }

    fun update(contentId: String) {
        this.contentId = contentId
        internalUpdate()
    }

    /**
     * Public so FavoriteLiveData can run it again on each content emission.
     */
    open fun internalUpdate() {
        val contentId = this.contentId
        if (TextUtils.isEmpty(contentId)) return

        loadSub?.let { compositeSubscription.remove(it) }
        loadSub = bookmarkManager.isBookmarked("ADO", contentId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { postValue(it) },
                        { it.printStackTrace() }
                ).also {
                    compositeSubscription.add(it)
                }
    }
}
