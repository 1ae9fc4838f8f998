/*
 * Prints the stack trace of any error and otherwise swallows it.
 */
package com.ralvolin.moov.fragment.profile

import rx.functions.Action1

object BookmarkListenEventError : Action1<Throwable> {
    override fun call(throwable: Throwable) = throwable.printStackTrace()
}
