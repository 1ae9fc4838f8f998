/*
 * Child menu row holder that exposes an image view and a text view, each bound through a bindView
 * delegate.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class KChildMenuVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_menu_child_item, parent) {

    val imageView by bindView<ImageView>(R.id.image)
    val textView by bindView<TextView>(com.ralvolin.moov.R.id.text)
}
