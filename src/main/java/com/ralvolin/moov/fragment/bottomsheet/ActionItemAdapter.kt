/*
 * Shows a fixed list of ActionItemVM rows, each an icon and a label, and reports which action code
 * was tapped. Every row uses ActionItemVH. Binding reads the icon and title resources from the
 * view model, tints the icon by the kind of action, and sends clicks to Callback with that row's
 * action int.
 */
package com.ralvolin.moov.fragment.bottomsheet

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.base.utils.bindView

class ActionItemAdapter(
        val list: List<ActionItemVM>,
        private val callback: Callback)
    : RecyclerView.Adapter<BaseVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return ActionItemVH(parent)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Holders of any other type are left unbound; onCreateViewHolder here only ever builds
        // ActionItemVH.
        val vh = holder as? ActionItemVH ?: return
        val vm = list[position]
        vh.imageView.setImageResource(vm.imageRes)
        // Remove and delete actions get a red icon, UN_DOWNLOAD gets no tint call, and every other
        // code is green; e.g. DELETE_LYRIC (32) is red and SHARE (11) is green.
        when (vm.action) {
            ActionItemVM.REMOVE_BOOKMARK_ALBUM,
            ActionItemVM.REMOVE_BOOKMARK_CONCERT,
            ActionItemVM.REMOVE_BOOKMARK,
            ActionItemVM.REMOVE_FOLLOW,
            ActionItemVM.REMOVE_FROM_PLAYLIST,
            ActionItemVM.DELETE_PLAYLIST,
            ActionItemVM.DELETE_LYRIC,
            ActionItemVM.DELETE -> TintUtils.tint(vh.imageView, R.color.Red)

            // the un-download icon keeps its own colour
            ActionItemVM.UN_DOWNLOAD -> {
            }
            else -> TintUtils.tint(vh.imageView, R.color.Green)
        }
        vh.textView.setText(vm.titleRes)
        // The listener is replaced on each bind, so a recycled holder only reports the action of
        // the row it currently shows.
        vh.itemView.setOnClickListener {
            callback.onActionItemClick(vm.action)
        }
    }

    override fun getItemCount(): Int {
        // Any exception thrown while reading the size is reported as zero rows.
        return try {
            list.size
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Implemented by the host to handle the chosen action constant from ActionItemVM.
     */
    interface Callback {
        fun onActionItemClick(action: Int)
    }

    class ActionItemVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_action_item, parent) {
        val imageView: ImageView by bindView(com.ralvolin.moov.R.id.image)
        val textView: TextView by bindView(R.id.text)
    }
}
