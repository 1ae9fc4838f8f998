/*
 * Turns a tap on a grid artist cell into a profile request: the click handler sends the cell view
 * model's key to the adapter's profileEvent stream.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.adapter.holder.GridArtistVH
import com.ralvolin.moov.adapter.model.BaseVM

internal class ArtistGridClickListener(private val vm: GridArtistVH.VM,
                                       private val adapter: LibraryAdapterImpl,
                                       private val item: BaseVM) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.profileEvent.onNext(vm.toKey())
    }
}
