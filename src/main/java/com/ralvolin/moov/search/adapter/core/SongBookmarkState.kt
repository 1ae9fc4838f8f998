/*
 * Applies a bookmark result to a song row: BookmarkUtils.updateBookmark redraws the star, and its
 * return value becomes isBookmarked.
 */
package com.ralvolin.moov.search.adapter.core

import android.widget.ImageView
import com.ralvolin.moov.search.util.BookmarkUtils
import com.ralvolin.moov.search.viewholder.SongLVH
import rx.functions.Action1

class SongBookmarkState<in T>(private val viewholder: SongLVH)
    : Action1<Boolean> {

    override fun call(added: Boolean) {
        viewholder.isBookmarked.set(BookmarkUtils.updateBookmark(viewholder.star as ImageView, added))
    }
}
