/*
 * Inflates the banner layout and exposes its image view so callers can load images into it.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class KBannerVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_md_banner, parent) {

    val imageView: ImageView by bindView(R.id.image)

}
