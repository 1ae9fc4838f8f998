/*
 * View holder for the paid menu header row that binds two image views and the title and subtitle
 * text views from its layout through bindView.
 */
package com.ralvolin.moov.fragment.menu

import android.view.ViewGroup
import android.widget.TextView
import com.facebook.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import android.widget.ImageView

class MenuPaidHeaderVH(parent: ViewGroup) :
        BaseVH(com.ralvolin.moov.R.layout.view_holder_menu_header_paid, parent) {

    val background: ImageView by bindView(com.ralvolin.moov.R.id.background)
    val image: ImageView by bindView(R.id.image)
    val title: TextView by bindView(R.id.title)
    val subtitle: TextView by bindView(com.ralvolin.moov.R.id.subtitle)

}
