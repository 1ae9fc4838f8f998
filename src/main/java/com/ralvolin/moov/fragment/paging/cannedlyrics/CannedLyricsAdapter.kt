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

    public override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? = when (viewType) {
        16 -> CannedLyricVH(parent)
        else -> null
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            16 -> {
                // The type check stops a mismatched holder from being bound as a lyric cell.
                if (holder is CannedLyricVH) {
                    val vm = getItem(position)
                    holder.bindText(vm.content)
                    holder.bindImage(vm.image)
                    holder.bindMarker(vm.content)
                    // A new click subscription is made on every bind; the click reports the view
                    // model captured in this bind.
                    holder.rxClick(holder.itemView).subscribe(object : Action1<Void> {
                        override fun call(aVoid: Void?) {
                            mCallback.onGridClick(vm)
                        }
                    })
                }
            }
            else -> Unit
        }
    }

    interface Callback {
        fun onGridClick(cannedLyricVM: CannedLyricVM)
    }
}
