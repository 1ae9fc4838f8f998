/*
 * Zip combiner that pairs a Boolean with a DownloadManager.Info; a null for either input makes !!
 * throw NullPointerException instead of producing a pair.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.fragment.download.manager.DownloadManager
import rx.functions.Func2

internal object ListAudioZipFunc :
    Func2<Boolean?, DownloadManager.Info?, Pair<Boolean, DownloadManager.Info>> {

    override fun call(
        b: Boolean?,
        info: DownloadManager.Info?
    ): Pair<Boolean, DownloadManager.Info> {
        return Pair(b!!, info!!)
    }
}
