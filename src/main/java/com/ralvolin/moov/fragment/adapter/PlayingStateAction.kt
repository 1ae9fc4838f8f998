/*
 * On each playing-state event, marks one card as playing or not by asking the adapter whether the
 * card's reference type and value are the current queue.
 */
package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.fragment.viewholder.KCardVH
import rx.functions.Action1

internal class PlayingStateAction(private val vh: KCardVH,
                                  private val vm: KCardVH.VM,
                                  private val adapter: LibraryAdapterImpl,
                                  private val position: Int) : Action1<String> {

    override fun call(event: String?) {
        vh.playing(adapter.isCurrentQueue(vm.refType, vm.refValue))
    }
}
