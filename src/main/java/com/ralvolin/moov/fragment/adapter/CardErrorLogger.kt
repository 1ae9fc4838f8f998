/*
 * Rx error callback that only prints the throwable's stack trace.
 */
package com.ralvolin.moov.fragment.adapter

import rx.functions.Action1

internal object CardErrorLogger : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
