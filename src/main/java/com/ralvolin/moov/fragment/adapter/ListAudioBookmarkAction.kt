/*
 * Subscriber for bookmark events that updates one audio row only when an event matches type "ADO"
 * and this row's content id; events for any other row or type are ignored.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.holder.ListAudioVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import rx.functions.Action1

internal class ListAudioBookmarkAction(
    private val holder: ListAudioVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : Action1<BookmarkEvent> {

    override fun call(event: BookmarkEvent) {

        if (event.isSame("ADO", vm.contentId)) {
            // Action 0 passes true to updateBookmark, and any other action value passes false.
            holder.updateBookmark(event.action == 0)
        }
    }
}
