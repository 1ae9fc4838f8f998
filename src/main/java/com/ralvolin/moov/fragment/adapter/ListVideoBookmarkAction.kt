/*
 * Subscriber for bookmark events that updates a video row only for events matching type "VDO" and
 * this row's content id; all other events are ignored.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.holder.ListVideoVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import rx.functions.Action1

internal class ListVideoBookmarkAction(
    private val holder: ListVideoVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : Action1<BookmarkEvent> {

    override fun call(event: BookmarkEvent) {

        if (event.isSame("VDO", vm.contentId)) {
            // Action 0 gives updateBookmark true, and every other action value gives false.
            holder.updateBookmark(event.action == 0)
        }
    }
}
