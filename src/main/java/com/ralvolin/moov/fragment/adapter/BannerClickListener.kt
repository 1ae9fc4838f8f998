/*
 * Turns a tap on a banner into a profile request, sending the banner view model's key to the
 * adapter's profileEvent stream.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.core.holder.model.BannerVM

internal class BannerClickListener(private val vm: BannerVM,
                                   private val adapter: LibraryAdapterImpl,
                                   private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.profileEvent.onNext(vm.toKey())
    }
}
