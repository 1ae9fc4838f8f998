/*
 * A tap on the spin start button sends its view model's program to the adapter's runEvent stream,
 * the same stream the run start button feeds, so both kinds arrive together.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.core.running.holder.model.SpinStartButtonVM
import com.ralvolin.moov.fragment.viewholder.KButtonVH

internal class SpinStartButtonClickListener(private val vm: SpinStartButtonVM,
                                            private val adapter: LibraryAdapterImpl,
                                            private val holder: KButtonVH,
                                            private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.runEvent.onNext(vm.program)
    }
}
