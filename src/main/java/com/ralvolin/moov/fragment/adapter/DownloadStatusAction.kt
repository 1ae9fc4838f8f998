/*
 * Applies a bookmark-and-download update to one audio list row: the boolean refreshes the
 * bookmark, and matching download info is copied into the view model and shown on the row.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.holder.ListAudioVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import kotlin.Pair
import rx.functions.Action1

internal class DownloadStatusAction(private val vh: ListAudioVH,
                                    private val adapter: LibraryAdapterImpl,
                                    private val vm: ContentVM) : Action1<Pair<Boolean, DownloadManager.Info>> {

    override fun call(pair: Pair<Boolean, DownloadManager.Info>) {
        // The bookmark state is applied even when the download info is for other content.
        vh.updateBookmark(pair.first)
        val info = pair.second
        // only apply download updates that belong to this item
        if (vm.contentId == info.mRefValue) {
            vm.downloadStatus = info.mStatus
            vm.downloadQuality = info.mQuality
            vh.updateDownload(info.mStatus, 0, info.mQuality)
        }
    }
}
