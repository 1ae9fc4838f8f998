/*
 * Passes each emitted bookmark flag straight to the live data's postValue.
 */
package com.ralvolin.moov.fragment.profile

import rx.functions.Action1

class BookmarkInternalUpdateCallback(private val liveData: BookmarkLiveData) : Action1<Boolean> {
    override fun call(isBookmarked: Boolean) {
        liveData.postValue(isBookmarked)
    }
}
