package com.ralvolin.moov.fragment.adapter

import rx.functions.Action1

/**
 * Rx error callback for the profile grid that only prints the stack trace.
 */
internal object ProfileGridErrorLogger : Action1<Throwable> {

    override fun call(e: Throwable) {
        e.printStackTrace()
    }
}
