/*
 * Error handler for playlist streams that only prints the stack trace.
 */
package com.ralvolin.moov.fragment.collections

import rx.functions.Action1

object PlaylistLiveDataError : Action1<Throwable> {
    override fun call(e: Throwable) {
        e.printStackTrace()
    }
}
