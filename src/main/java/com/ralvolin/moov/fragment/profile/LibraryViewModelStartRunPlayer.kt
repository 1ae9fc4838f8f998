/*
 * Rx error callback that only prints the throwable's stack trace.
 */
package com.ralvolin.moov.fragment.profile

import rx.functions.Action1

internal object LibraryViewModelStartRunPlayer : Action1<Throwable> {

    override fun call(e: Throwable) {
        e.printStackTrace()
    }

}
