/*
 * Prints the stack trace of an error from the artist load's Rx stream; no value is posted.
 */
package com.ralvolin.moov.fragment.collections

import rx.functions.Action1

internal object ArtistLiveDataLoadOnError : Action1<Throwable> {
    override fun call(e: Throwable) = e.printStackTrace()
}
