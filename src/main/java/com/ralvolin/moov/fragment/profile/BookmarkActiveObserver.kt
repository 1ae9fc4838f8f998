/*
 * On each Key change the key is ignored; the live data refreshes via internalUpdate and then
 * subscribes via listenEvent.
 */
package com.ralvolin.moov.fragment.profile

import androidx.lifecycle.Observer

import hk.norrezo.core.model.Key

class BookmarkActiveObserver(private val liveData: BookmarkLiveData) : Observer<Key> {
    override fun onChanged(key: Key) {
        liveData.internalUpdate()
        liveData.listenEvent()
    }
}
