/*
 * Tells DiffUtil how to compare BaseVM rows: two rows count as the same item when their view types
 * match. Their contents match only when view type, reference type, reference value and the model's
 * own isSame check all agree.
 */
package com.ralvolin.moov.fragment

import androidx.recyclerview.widget.DiffUtil

import com.ralvolin.moov.adapter.model.BaseVM

class DiffCallback : DiffUtil.ItemCallback<BaseVM>() {
    /**
     * Identity rests on view type alone, so same-type rows are rebound or moved rather than
     * removed and inserted.
     */
    override fun areItemsTheSame(oldItem: BaseVM, newItem: BaseVM): Boolean {
        return isSameViewType(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: BaseVM, newItem: BaseVM): Boolean {
        if (!isSameViewType(oldItem, newItem)) {
            return false
        }

        if (!isSameRef(oldItem, newItem)) {
            return false
        }

        return oldItem.isSame(newItem)
    }

    private fun isSameViewType(old: BaseVM, vm: BaseVM): Boolean {
        return old.viewType == vm.viewType
    }

    private fun isSameRef(old: BaseVM, vm: BaseVM): Boolean {
        return old.refType == vm.refType && old.refValue == vm.refValue
    }

    companion object {
        const val TAG = "DiffCallback"
    }
}
