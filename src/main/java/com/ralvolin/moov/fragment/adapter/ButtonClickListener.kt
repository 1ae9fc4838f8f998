/*
 * Routes a tap on a module button to the adapter's moduleEvent stream. It passes the button view
 * model's module rather than a key, so subscribers receive the module itself.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.core.holder.model.ButtonVM
import com.ralvolin.moov.fragment.viewholder.KButtonVH

internal class ButtonClickListener(private val vm: ButtonVM,
                                   private val adapter: LibraryAdapterImpl,
                                   private val holder: KButtonVH,
                                   private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.moduleEvent.onNext(vm.module)
    }
}
