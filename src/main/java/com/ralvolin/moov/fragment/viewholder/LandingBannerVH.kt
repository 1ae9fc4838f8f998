/*
 * Hosts an image banner pager with a page indicator. The nested BannerAdapter builds one page per
 * ContentGroupChildItemVM and loads each image with Picasso. A click on a page publishes that
 * item's key to profileEvent and sends a GA_Banner event.
 */
package com.ralvolin.moov.fragment.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.view.SmoothViewPager
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.adapter.toKey
import com.ralvolin.moov.fragment.landing.ContentGroupChildItemVM
import com.ralvolin.moov.ga.GA_Banner
import com.squareup.picasso.Picasso
import com.viewpagerindicator.CirclePageIndicator

import rx.subjects.PublishSubject

class LandingBannerVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_banner, parent) {

    private val pager: SmoothViewPager by bindView(R.id.view_holder_banner_pager)
    private val indicator: CirclePageIndicator by bindView(R.id.view_holder_banner_indicator)

    /**
     * The adapter is set before setViewPager because the indicator reads the pager's adapter;
     * startScroll runs last, once both are wired.
     */
    fun setPager(adapter: BannerAdapter) {
        pager.setAdapter(adapter)
        indicator.setViewPager(pager)
        pager.startScroll()
    }

    class BannerAdapter(
            private val context: Context,
            private val picasso: Picasso,
            private val list: List<ContentGroupChildItemVM>,
            private val profileEvent: PublishSubject<Key>
    ) : PagerAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so a page matches its key only
         * by identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Inflates without attaching, then adds the view to the container itself; for example,
         * three items give pages 0 to 2.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.view_holder_landing_banner_image, container, false)
            container.addView(view)

            val imageView = view.findViewById<ImageView>(R.id.image)
            val vm = list[position]

            // Exceptions while starting the load, such as Picasso rejecting a blank path, are only
            // printed, so the page is still returned.
            try {
                picasso.load(vm.image)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(imageView)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            view.setOnClickListener {
                profileEvent.onNext(vm.toKey())
                GA_Banner("Click Banner", "Destination ID:" + vm.refType + "," + vm.refValue)
            }

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView(`object` as View)
        }
    }
}
