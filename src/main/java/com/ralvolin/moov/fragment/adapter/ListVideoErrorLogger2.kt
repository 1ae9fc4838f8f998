/*
 * Error handler for an Rx stream that prints the stack trace and nothing else.
 */
package com.ralvolin.moov.fragment.adapter

import rx.functions.Action1

internal object ListVideoErrorLogger2 : Action1<Throwable> {

    override fun call(e: Throwable) {
        e.printStackTrace()
    }
}
