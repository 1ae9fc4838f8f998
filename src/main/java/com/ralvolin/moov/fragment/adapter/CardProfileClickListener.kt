/*
 * Turns a card tap into a profile request, sending the card view model's key to the adapter's
 * profileEvent stream.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.fragment.viewholder.KCardVH

internal class CardProfileClickListener(private val vm: KCardVH.VM,
                                        private val adapter: LibraryAdapterImpl,
                                        private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.profileEvent.onNext(vm.toKey())
    }
}
