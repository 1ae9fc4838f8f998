/*
 * Holds the views of a single menu item row: an icon, a label and a separate view that marks the
 * row as selected.
 */
package com.ralvolin.moov.fragment.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class MenuItemVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_item, parent) {

    val imageView: ImageView by bindView(R.id.view_holder_menu_item_image)
    val textView: TextView by bindView(R.id.view_holder_menu_item_text)
    /**
     * This is a plain View, not an image or text.
     */
    val selectedView: View by bindView(R.id.view_holder_menu_item_selector)
}
