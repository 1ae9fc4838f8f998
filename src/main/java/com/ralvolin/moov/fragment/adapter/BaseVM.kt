/*
 * Item model that doubles as its own DiffUtil callback, matching items by view type, then contents
 * by type, id and isSame.
 */
package com.ralvolin.moov.fragment.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class BaseVM : DiffUtil.ItemCallback<BaseVM>() {
    companion object {
        const val NOT_SET = "NOT_SET"
    }

    open var type = NOT_SET

    open var id = NOT_SET

    open var viewType = ViewType.IGNORE

    override fun getChangePayload(oldItem: BaseVM, newItem: BaseVM): Any? {
        return null
    }

    override fun areContentsTheSame(oldItem: BaseVM, newItem: BaseVM): Boolean {
        return oldItem.run {
            if (viewType != newItem.viewType) return@run false
            if (type != newItem.type) return@run false
            if (id != newItem.id) return@run false
            // Reached only when viewType, type and id all match; the base isSame returns true.
            return@run isSame(newItem)
        }
    }

    open fun isSame(vm: BaseVM): Boolean = true

    /**
     * Any two items sharing a viewType count as the same item.
     */
    override fun areItemsTheSame(oldItem: BaseVM, newItem: BaseVM): Boolean {
        return oldItem.viewType == newItem.viewType
    }
}
