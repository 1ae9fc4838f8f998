/*
 * Audio row download-event subscriber: an event whose content id equals this row's is pushed to
 * the holder, and events for other content are dropped.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.activity.audio.AudioQuality
import com.ralvolin.moov.adapter.holder.ListAudioVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.fragment.download.DownloadEvent
import rx.functions.Action1

internal class ListAudioDownloadEventAction2(
    private val holder: ListAudioVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : Action1<DownloadEvent> {

    override fun call(event: DownloadEvent) {

        if (vm.contentId == event.contentId) {
            // Progress is scaled to a rounded percentage, so 0.995 becomes 100; the raw quality
            // integer is converted by AudioQuality.convertInteger first.
            holder.updateDownload(
                event.status,
                java.lang.Math.round(event.progress * 100),
                AudioQuality.convertInteger(event.quality)
            )
        }
    }
}
