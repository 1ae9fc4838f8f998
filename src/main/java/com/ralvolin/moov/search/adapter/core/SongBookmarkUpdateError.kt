/*
 * Prints the stack trace when the song bookmark-change stream fails; nothing else changes.
 */
package com.ralvolin.moov.search.adapter.core

import rx.functions.Action1

object SongBookmarkUpdateError
    : Action1<Throwable> {

    override fun call(e: Throwable) {
        e.printStackTrace()
    }
}
