/*
 * Click handler on a profile list row that emits the row view model's toKey() result on the
 * adapter's profileEvent subject.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.adapter.model.BaseVM

internal class ProfileListProfileClick(
    private val vm: com.ralvolin.moov.adapter.holder.ListProfileVH.VM,
    private val impl: LibraryAdapterImpl,
    private val item: BaseVM
) : View.OnClickListener {

    override fun onClick(view: View) {

        impl.profileEvent.onNext(vm.toKey())
    }
}
