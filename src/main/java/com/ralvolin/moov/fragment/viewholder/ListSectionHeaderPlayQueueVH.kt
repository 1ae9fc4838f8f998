/*
 * Shows a play-queue section header whose title is a localized format string filled with the
 * queue's item count. The nested VM carries only that count and a fixed view type.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView

import butterknife.R

import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class ListSectionHeaderPlayQueueVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_list_section_header_play_queue, parent) {

    private val titleView by bindView<TextView>(R.id.title)

    fun bindVM(vm: VM) {
        // The format string receives exactly one argument, the Int total, and String.format
        // applies the default locale.
        titleView.text = String.format(context.getString(com.ralvolin.moov.R.string.play_queue_total_item_in_play_queue), vm.total)
    }

    data class VM(val total: Int, override var viewType: Int = ViewType.LIST_SECTION_HEADER_PLAY_QUEUE) : BaseVM() {

        /**
         * Two headers match on their totals alone; any other VM type falls back to BaseVM's own
         * rule.
         */
        override fun isSame(vm: BaseVM): Boolean {
            return if (vm is VM) {
                total == vm.total
            } else {
                super.isSame(vm)
            }
        }
    }
}
