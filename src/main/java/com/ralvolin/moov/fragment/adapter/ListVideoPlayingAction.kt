/*
 * On each emitted string, whose value is not used, this sets the video holder's playing state from
 * the adapter's isPlaying check for this content id.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.holder.ListVideoVH
import com.ralvolin.moov.adapter.model.ContentVM
import rx.functions.Action1

internal class ListVideoPlayingAction(
    private val holder: ListVideoVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : Action1<String> {

    override fun call(s: String) {

        holder.playing(impl.isPlaying(vm.contentId))
    }
}
