/*
 * Turns a child menu tap into a profile request, building a key from the menu item's reference
 * type and value and tagging it with the item's text.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.viewholder.ChildMenuVM

internal class ChildMenuClickListener(private val vm: ChildMenuVM,
                                      private val adapter: LibraryAdapterImpl,
                                      private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.profileEvent.onNext(Key(vm.refType, vm.refValue).apply { tag = vm.text })
    }
}
