package com.ralvolin.moov.fragment.adapter

import rx.functions.Action1

/**
 * Only prints the stack trace of a throwable passed from Rx.
 */
internal object ListAudioErrorLogger5 : Action1<Throwable> {

    override fun call(e: Throwable) {
        e.printStackTrace()
    }
}
