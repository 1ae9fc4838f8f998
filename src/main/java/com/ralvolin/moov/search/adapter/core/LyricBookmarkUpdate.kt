/*
 * Reacts to bookmark changes broadcast as (type, id, added) triples, and updates this lyric row's
 * star and isBookmarked only when the triple names the row's own content.
 */
package com.ralvolin.moov.search.adapter.core

import android.widget.ImageView
import com.ralvolin.moov.search.model.ContentM
import com.ralvolin.moov.search.util.BookmarkUtils
import com.ralvolin.moov.search.viewholder.LyricLVH
import rx.functions.Action1

class LyricBookmarkUpdate<in T>(private val model: ContentM, private val viewholder: LyricLVH)
    : Action1<Triple<String, String, Boolean>> {

    override fun call(updated: Triple<String, String, Boolean>) {
        val (type, id, added) = updated
        // only react to changes of this row's content
        if (model.content.refType == type && model.content.refValue == id) {
            // Throws ClassCastException if star is not an ImageView; isBookmarked takes
            // updateBookmark's result, not added directly.
            viewholder.isBookmarked.set(BookmarkUtils.updateBookmark(viewholder.star as ImageView, added))
        }
    }
}
