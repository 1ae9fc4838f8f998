/*
 * Prints the stack trace of an error from the album load's Rx stream; nothing is posted, so the
 * album data keeps its last value.
 */
package com.ralvolin.moov.fragment.collections

import rx.functions.Action1

internal object AlbumLiveDataLoadOnError : Action1<Throwable> {
    override fun call(e: Throwable) = e.printStackTrace()
}
