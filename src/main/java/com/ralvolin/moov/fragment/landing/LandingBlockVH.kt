/*
 * Holds the views of a landing block section, bound by id from the block layout: a background
 * image, title and subtitle, an "all" text view and a nested RecyclerView. Binding goes through
 * the bindView delegate rather than direct lookups.
 */
package com.ralvolin.moov.fragment.landing

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class LandingBlockVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_block, parent) {
    val backgroundView by bindView<ImageView>(R.id.view_holder_landing_block_image)
    val titleView by bindView<TextView>(R.id.view_holder_landing_block_title)
    val subtitleView by bindView<TextView>(R.id.view_holder_landing_block_subtitle)
    val allView by bindView<TextView>(R.id.view_holder_landing_block_all)
    val recyclerView by bindView<RecyclerView>(R.id.view_holder_landing_block_container)
}
