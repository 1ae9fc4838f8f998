/*
 * Holds the views of a landing list section, bound by id from the list layout. It has the same
 * header views as the block and grid sections, a background image, title, subtitle and "all" view,
 * but a ViewPager in place of a RecyclerView.
 */
package com.ralvolin.moov.fragment.landing

import android.support.v4.view.ViewPager
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class LandingListVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_list, parent) {
    val backgroundView by bindView<ImageView>(R.id.view_holder_landing_list_image)
    val titleView by bindView<TextView>(R.id.view_holder_landing_list_title)
    val subtitleView by bindView<TextView>(R.id.view_holder_landing_list_subtitle)
    val allView by bindView<TextView>(R.id.view_holder_landing_list_all)
    val pager by bindView<ViewPager>(R.id.view_holder_landing_list_view_pager)
}
