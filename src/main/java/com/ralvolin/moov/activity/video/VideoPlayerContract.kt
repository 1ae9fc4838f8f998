/*
 * Declares what a video player view must show: the queue, errors, titles, the playing index, star
 * and shuffle state, plus palette extraction callbacks.
 */
package com.ralvolin.moov.activity.video

import android.support.v4.media.session.MediaSessionCompat.QueueItem
import com.ralvolin.moov.common.utils.PaletteExtractor

interface VideoPlayerContract {
    interface View : PaletteExtractor.Callback {
        fun showResult(list: List<QueueItem>)
        fun showError(errorMsg: String)

        fun showTitle(title: String)
        fun showSubtitle(subtitle: String)
        fun updateIndex(index: Int)
        fun updateStar(isChecked: Boolean)
        fun showShuffle(enable: Boolean)
    }
}
