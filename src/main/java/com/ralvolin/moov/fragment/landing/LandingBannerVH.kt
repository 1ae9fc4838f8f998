/*
 * Holds the views of a landing banner row: a smooth view pager for the banner pages and a circle
 * page indicator, both bound by id from the banner layout.
 */
package com.ralvolin.moov.fragment.landing

import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.view.SmoothViewPager
import com.viewpagerindicator.CirclePageIndicator

class LandingBannerVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_banner, parent) {
    val pager by bindView<SmoothViewPager>(R.id.view_holder_banner_pager)
    val indicator by bindView<CirclePageIndicator>(R.id.view_holder_banner_indicator)
}
