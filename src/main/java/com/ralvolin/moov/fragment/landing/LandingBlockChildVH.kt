/*
 * Holds the views of one landing block item. Image and title are bound with ids from the imported
 * com.facebook.R, while the quick play icon uses the app's own R.
 */
package com.ralvolin.moov.fragment.landing

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class LandingBlockChildVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_landing_block_item, parent) {
    val imageView: ImageView by bindView(R.id.image)
    val titleView: TextView by bindView(R.id.title)
    val quickPlayView: ImageView by bindView(com.ralvolin.moov.R.id.quick_play)
}
