/*
 * Turns a tap on a list artist row into a profile request by sending the row view model's key to
 * the adapter's profileEvent stream.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.adapter.holder.ListArtistVH

internal class ArtistListClickListener(private val vm: ListArtistVH.VM,
                                       private val adapter: LibraryAdapterImpl,
                                       private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.profileEvent.onNext(vm.toKey())
    }
}
