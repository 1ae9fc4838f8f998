/*
 * Defines the play-queue screen: it takes a nullable list of ContentVM rows and nullable header
 * info, and it also acts as a palette callback.
 */
package com.ralvolin.moov.activity.playqueue

import com.ralvolin.moov.core.audio.queue.PlayQueueInfo
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.utils.md.PaletteExtractor

interface PlayQueueContract {
    interface View : PaletteExtractor.Callback {
        fun showResult(list: List<ContentVM>?)
        fun showHeader(playQueueInfo: PlayQueueInfo?)
    }
}
