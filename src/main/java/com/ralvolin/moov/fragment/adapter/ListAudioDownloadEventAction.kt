/*
 * Subscriber for download events that acts only when the event's content id matches this row's,
 * then forwards status, percent progress and converted quality to the holder.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.activity.audio.AudioQuality
import com.ralvolin.moov.adapter.holder.ListAudioVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.fragment.download.DownloadEvent
import rx.functions.Action1

internal class ListAudioDownloadEventAction(
    private val holder: ListAudioVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : Action1<DownloadEvent> {

    override fun call(event: DownloadEvent) {

        if (vm.contentId == event.contentId) {
            // Progress is multiplied by 100 and rounded, so 0.456 becomes 46; quality goes through
            // AudioQuality.convertInteger before it reaches the holder.
            holder.updateDownload(
                event.status,
                java.lang.Math.round(event.progress * 100),
                AudioQuality.convertInteger(event.quality)
            )
        }
    }
}
