/*
 * Click handler on a profile grid cell that emits the view model's toKey() result on the adapter's
 * profileEvent for navigation handling elsewhere.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.adapter.model.BaseVM

internal class ProfileGridProfileClick(
    private val vm: com.ralvolin.moov.adapter.holder.GridProfileVH.VM,
    private val impl: LibraryAdapterImpl,
    private val item: BaseVM
) : View.OnClickListener {

    override fun onClick(view: View) {

        impl.profileEvent.onNext(vm.toKey())
    }

}
