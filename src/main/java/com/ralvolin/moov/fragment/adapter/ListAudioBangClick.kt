/*
 * Handles a click on an audio row: it calls the holder's bang(), then emits a BookmarkEvent on the
 * adapter's starEvent with action 1 or 0, type "ADO" and the row's content id.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.adapter.holder.ListAudioVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent

internal class ListAudioBangClick(
    private val holder: ListAudioVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : View.OnClickListener {
    override fun onClick(view: View) {

        // This runs before isBookmark() is read, so the emitted action reflects the holder's state
        // after this call.
        holder.bang()

        impl.starEvent
            .onNext(
                BookmarkEvent(
                    if (holder.isBookmark()) {
                        1
                    } else {
                        0
                    }, "ADO", vm.contentId
                )
            )
    }
}
