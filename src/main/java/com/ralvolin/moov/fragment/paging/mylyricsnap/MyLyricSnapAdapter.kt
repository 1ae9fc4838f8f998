/*
 * Builds and binds two kinds of rows: view type 16 becomes a MyLyricSnapVH showing one snap's text
 * and image, and view type 304 becomes an empty-state row showing a tutorial image from the app
 * assets. A click on a snap row goes from the holder's single click subscription to the item
 * stored in the view tag during binding, and then to Callback.onGridClick.
 */
package com.ralvolin.moov.fragment.paging.mylyricsnap

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.ralvolin.moov.R
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.SimpleVH
import com.ralvolin.moov.core.holder.model.BaseVM

class MyLyricSnapAdapter(context: Context, private val mCallback: Callback) : BaseAdapter<BaseVM>(context) {
    init {
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        return when (viewType) {
            // The click subscription is made here, once per holder, so rebinding a recycled holder
            // never adds another subscription.
            16 -> MyLyricSnapVH(parent).also { vh ->
                // One click subscription per holder; it reports the item last bound to it.
                vh.rxClick(vh.itemView).subscribe {
                    (vh.itemView.tag as? MyLyricSnapVM)?.let { mCallback.onGridClick(it) }
                }
            }
            304 -> SimpleVH(R.layout.fragment_canned_lyric_empty, parent)
            else -> null
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            16 -> onBindMyLyricSnapViewHolder(holder, position)
            304 -> onBindEmptyViewHolder(holder)
        }
    }

    private fun onBindMyLyricSnapViewHolder(holder: BaseVH, position: Int) = when (holder) {
        is MyLyricSnapVH -> {
            // View type 16 must only be reported for MyLyricSnapVM items, because this unchecked
            // cast throws on anything else.
            val vm: MyLyricSnapVM = getItem(position) as MyLyricSnapVM
            holder.bindText(vm)
            holder.bindImage(vm.img)
            // The holder's single click subscription reads the bound item from the view tag.
            holder.itemView.tag = vm
        }
        else -> {
        }
    }

    private fun onBindEmptyViewHolder(holder: BaseVH) {
        // If the empty layout has no R.id.image view, nothing is loaded.
        val imageView = holder.itemView.findViewById<ImageView>(R.id.image) ?: return
        val singletonAppHolder = AppHolder()
        val isEnglish = singletonAppHolder.isEnglish
        val tutorialPath = "file:///android_asset/tutorial_my_cannedlyric_" + (if (isEnglish) "en" else "zh") + ".jpg"
        Picasso().load(tutorialPath)
                .centerInside()
                .fit()
                .into(imageView)
    }

    /**
     * Implemented by the host screen to receive the item whose grid cell was clicked.
     */
    interface Callback {
        fun onGridClick(vm: MyLyricSnapVM)
    }
}
