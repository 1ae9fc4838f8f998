/*
 * On each emitted string, whose value is ignored, this marks the grid cell as playing when the
 * adapter reports that refType and refValue are the current queue.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.model.BaseVM
import rx.functions.Action1

internal class ProfileGridPlayingAction(
    private val holder: com.ralvolin.moov.adapter.holder.GridProfileVH,
    private val vm: com.ralvolin.moov.adapter.holder.GridProfileVH.VM,
    private val impl: LibraryAdapterImpl,
    private val item: BaseVM
) : Action1<String> {

    override fun call(s: String) {

        holder.playing(
            impl.isCurrentQueue(vm.refType, vm.refValue)
        )
    }
}
