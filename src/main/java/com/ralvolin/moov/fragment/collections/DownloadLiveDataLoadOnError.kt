/*
 * Prints the stack trace of an error from the download count stream; no pair is posted.
 */
package com.ralvolin.moov.fragment.collections

import rx.functions.Action1

internal object DownloadLiveDataLoadOnError : Action1<Throwable> {
    override fun call(e: Throwable) = e.printStackTrace()
}
