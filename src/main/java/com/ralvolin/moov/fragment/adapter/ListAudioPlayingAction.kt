/*
 * On each emitted string, whose value is ignored, this asks the adapter whether this row's content
 * id is playing and passes the answer to the holder.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.holder.ListAudioVH
import com.ralvolin.moov.adapter.model.ContentVM
import rx.functions.Action1

internal class ListAudioPlayingAction(
    private val holder: ListAudioVH,
    private val impl: LibraryAdapterImpl,
    private val vm: ContentVM
) : Action1<String> {

    override fun call(s: String) {

        holder.playing(impl.isPlaying(vm.contentId))
    }
}
