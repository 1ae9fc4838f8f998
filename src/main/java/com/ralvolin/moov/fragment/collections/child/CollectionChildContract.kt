/*
 * Declares the view a collection child screen is driven through: grid support plus a nullable
 * result list, filter popup and toggle, and tag-based menu and title.
 */
package com.ralvolin.moov.fragment.collections.child

import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.filter.FilterInfo

class CollectionChildContract {
    interface View : GridSupport {
        fun showResult(data: List<BaseVM>?)
        fun showFilterPopup(filterInfo: FilterInfo)
        fun updateFilter(enable: Boolean)
        fun inflateMenu(tag: String)
        fun setTitle(tag: String)
    }
}
