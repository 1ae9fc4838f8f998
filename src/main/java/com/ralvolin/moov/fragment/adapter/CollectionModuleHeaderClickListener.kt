/*
 * A tap on a collection module header sends a key with type COLLECTION_DETAIL and the header view
 * model's tag as its value to the adapter's profileEvent stream.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.viewholder.KCollectionModuleHeaderVH

internal class CollectionModuleHeaderClickListener(private val vm: KCollectionModuleHeaderVH.VM,
                                                   private val adapter: LibraryAdapterImpl,
                                                   private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.profileEvent.onNext(Key("COLLECTION_DETAIL", vm.tag))
    }
}
