/*
 * Holds three PublishSubjects that carry adapter clicks to subscribers: item taps with their
 * position, "more" taps, and bookmark taps with a Boolean.
 */
package com.ralvolin.moov.search.adapter.core

import com.ralvolin.moov.search.model.BaseM

import rx.subjects.PublishSubject

class SearchEvents {

    /**
     * A PublishSubject replays nothing, so any event emitted before a subscriber attaches is lost.
     */
    val more = PublishSubject.create<BaseM>()
    val item = PublishSubject.create<Pair<BaseM, Int>>()
    val bookmark = PublishSubject.create<Pair<BaseM, Boolean>>()

    fun onItemClick(model: BaseM, position: Int) = item.onNext(Pair(model, position))

    fun onMoreClick(model: BaseM) = more.onNext(model)

    fun onBookmarkClick(model: BaseM, bookmark: Boolean) = this.bookmark.onNext(Pair(model, bookmark))
}
