package com.ralvolin.moov.fragment.menu

import android.view.ViewGroup
import android.widget.TextView
import com.facebook.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import android.widget.ImageView

class MenuFreeTrailHeaderVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_menu_header_trial, parent) {

    /**
     * These ids come from com.facebook.R, while the layout and the banner id come from
     * com.ralvolin.moov.R.
     */
    val background: ImageView by bindView(R.id.background)
    val image: ImageView by bindView(R.id.image)
    val title: TextView by bindView(R.id.title)
    val subtitle: TextView by bindView(R.id.subtitle)
    val banner: ImageView by bindView(com.ralvolin.moov.R.id.banner)
}
