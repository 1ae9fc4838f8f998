/*
 * Turns a tap on a landing list into a profile request, sending the content group view model's key
 * to the adapter's profileEvent stream.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.fragment.landing.ContentGroupVM

internal class LandingListClickListener(private val vm: ContentGroupVM,
                                        private val adapter: LibraryAdapterImpl,
                                        private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.profileEvent.onNext(vm.toKey())
    }
}
