/*
 * Handles a tap on a lyric row's bookmark star by playing the burst effect and reporting the tap
 * on searchEvents.bookmark.
 */
package com.ralvolin.moov.search.adapter.core

import android.view.View
import com.ralvolin.moov.search.model.ContentM
import com.ralvolin.moov.search.viewholder.LyricLVH

class LyricBookmarkClick(private val viewholder: LyricLVH, private val searchEvents: SearchEvents, private val model: ContentM)
    : View.OnClickListener {

    override fun onClick(v: View) {
        // burst animation only when the item is about to be bookmarked
        if (!viewholder.isBookmarked.get()) {
            viewholder.bang.bang(v)
        }

        // The pair carries the flag as it stood before the tap; this listener never changes it,
        // LyricBookmarkState and LyricBookmarkUpdate do.
        searchEvents.bookmark.onNext(Pair(model, viewholder.isBookmarked.get()))
    }
}
