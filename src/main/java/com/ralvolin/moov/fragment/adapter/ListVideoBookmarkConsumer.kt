/*
 * Passes each Boolean from a stream straight to the video holder's updateBookmark, with no check
 * on type or content id, unlike ListVideoBookmarkAction.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.holder.ListVideoVH
import com.ralvolin.moov.adapter.model.ContentVM
import rx.functions.Action1

internal class ListVideoBookmarkConsumer(
    private val holder: ListVideoVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : Action1<Boolean> {

    override fun call(isBookmarked: Boolean) {

        holder.updateBookmark(isBookmarked)
    }
}
