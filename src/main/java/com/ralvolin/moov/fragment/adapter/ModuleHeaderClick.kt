/*
 * Click handler for a module header that emits the view model's module on the adapter's
 * moduleEvent subject.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.adapter.holder.ModuleHeaderVH

internal class ModuleHeaderClick(
    private val vm: ModuleHeaderVH.VM,
    private val impl: LibraryAdapterImpl,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        try {

            // A null module makes !! throw; the catch prints the trace, so nothing is emitted and
            // the click goes no further.
            impl.moduleEvent.onNext(vm.module!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
