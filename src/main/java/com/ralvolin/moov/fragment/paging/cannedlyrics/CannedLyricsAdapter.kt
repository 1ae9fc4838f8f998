/*
 * Feeds canned-lyric items into CannedLyricVH tiles and reports taps through Callback. Each holder
 * gets one click subscription when it is created, and every bind refreshes its text, artwork,
 * markers and view tag, so a recycled holder reports whichever item it currently shows.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics

import android.content.Context
import android.view.ViewGroup

import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.CannedLyricVM

import rx.functions.Action1

class CannedLyricsAdapter(context: Context, private val mCallback: Callback) : BaseAdapter<CannedLyricVM>(context) {

    init {
        setLoading(false)
    }

    /**
     * Only view type 16 yields a holder; any other type returns null.
     */
    public override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? = when (viewType) {
        16 -> CannedLyricVH(parent).also { vh ->
            // One click subscription per holder; it reports the item last bound to it.
            vh.rxClick(vh.itemView).subscribe(object : Action1<Void> {
                override fun call(aVoid: Void?) {
                    (vh.itemView.tag as? CannedLyricVM)?.let { mCallback.onGridClick(it) }
                }
            })
        }
        else -> null
    }

    /**
     * For type 16, a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            16 -> {
                if (holder is CannedLyricVH) {
                    val vm = getItem(position)
                    holder.bindText(vm.content)
                    holder.bindImage(vm.image)
                    holder.bindMarker(vm.content)
                    // The holder's single click subscription reads the bound item from the view tag.
                    holder.itemView.tag = vm
                }
            }
            else -> Unit
        }
    }

    /**
     * Implemented by the host to receive the CannedLyricVM of a tapped tile.
     */
    interface Callback {
        fun onGridClick(cannedLyricVM: CannedLyricVM)
    }
}
