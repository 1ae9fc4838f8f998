/*
 * Posts bookmark state only for events matching this view model's refType and refValue. Action 0
 * posts true, and any other action posts false.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent

import rx.functions.Action1

class BookmarkListenEventCallback(private val liveData: BookmarkLiveData) : Action1<BookmarkEvent> {
    override fun call(event: BookmarkEvent) {
        if (event.isSame(liveData.viewModel.refType, liveData.viewModel.refValue)) {
            liveData.postValue(event.action == 0)
        }
    }

}
