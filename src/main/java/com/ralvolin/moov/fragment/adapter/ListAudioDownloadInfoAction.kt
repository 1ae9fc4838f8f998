/*
 * Applies a DownloadManager.Info to an audio row when its mRefValue equals the row's content id,
 * storing status and quality on the view model and refreshing the holder.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.holder.ListAudioVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import rx.functions.Action1

internal class ListAudioDownloadInfoAction(
    private val holder: ListAudioVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : Action1<DownloadManager.Info> {

    override fun call(info: DownloadManager.Info) {

        if (vm.contentId == info.mRefValue) {
            // The values are stored on vm as well as shown, so later reads of the model see the
            // same status and quality.
            vm.downloadStatus = info.mStatus
            vm.downloadQuality = info.mQuality
            // Progress is always sent as 0 here, and mQuality is passed as it is, without the
            // convertInteger step used for DownloadEvent.
            holder.updateDownload(info.mStatus, 0, info.mQuality)
        }
    }
}
