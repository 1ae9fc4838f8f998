/*
 * Holds the views of a landing grid section, bound by id from the grid layout. It has the same
 * shape as the block section: a background image, title, subtitle, an "all" text view and a nested
 * RecyclerView.
 */
package com.ralvolin.moov.fragment.landing

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class LandingGridVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_grid, parent) {
    val backgroundView by bindView<ImageView>(R.id.view_holder_landing_grid_image)
    val titleView by bindView<TextView>(R.id.view_holder_landing_grid_title)
    val subtitleView by bindView<TextView>(R.id.view_holder_landing_grid_subtitle)
    val allView by bindView<TextView>(R.id.view_holder_landing_grid_all)
    val recyclerView by bindView<RecyclerView>(R.id.view_holder_landing_grid_container)
}
