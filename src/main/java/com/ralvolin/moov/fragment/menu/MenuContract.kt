/*
 * Declares the view side of the menu, which takes a rendered item list and a selection given as
 * type and references.
 */
package com.ralvolin.moov.fragment.menu

import com.ralvolin.moov.core.holder.model.BaseVM

interface MenuContract {

    interface View {
        fun showResult(data:List<BaseVM>)
        fun updateSelectedItem(type: Int, refType: String?, refValue: String?)
    }
}
