/*
 * Handles a click on a video row: it calls the holder's bang(), then emits a BookmarkEvent on
 * starEvent with action 1 or 0, type "VDO" and the content id.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.adapter.holder.ListVideoVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent

internal class ListVideoBangClick(
    private val holder: ListVideoVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : View.OnClickListener {
    override fun onClick(view: View) {

        // This is called before isBookmark() is read, so the action value comes from the holder's
        // state after this call.
        holder.bang()

        impl.starEvent
            .onNext(
                BookmarkEvent(
                    if (holder.isBookmark()) {
                        1
                    } else {
                        0
                    }, "VDO", vm.contentId
                )
            )
    }
}
