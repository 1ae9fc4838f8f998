/*
 * Runs a five-page swipeable image tutorial. A ViewPager is filled by a state-saving fragment
 * adapter that builds one TutorialFragment per position. The shared asset arrays and page count in
 * the companion object are what each fragment reads to load its images. Page-change callbacks
 * reach this activity through the indicator. Finishing the last page, the close button or back on
 * the first page ends the activity.
 */
package com.ralvolin.moov.activity.tutorial

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.facebook.appevents.AppEventsLogger
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.R
import com.viewpagerindicator.CirclePageIndicator

import kotlinx.android.synthetic.main.activity_tutorial.*

class TutorialActivity : BaseActivity(), ViewPager.OnPageChangeListener, View.OnClickListener {

    companion object {
        /**
         * Prefix that turns an asset file name into a URI Picasso can load; the fragment adds an
         * entry from the arrays below to it.
         */
        var ANDROID_ASSET = "file:///android_asset/"
            private set
        /**
         * IMAGES, TEXTS_EN and TEXTS_ZH each hold five entries, matching NUM_PAGES, because a page
         * position indexes all three directly.
         */
        val IMAGES = arrayOf("service_intro_p1.png", "service_intro_p2.png", "service_intro_p3.png", "service_intro_p4.png", "service_intro_p5.png")
        val TEXTS_EN = arrayOf("txt_p1_en.png", "txt_p2_en.png", "txt_p3_en.png", "txt_p4_en.png", "txt_p5_en.png")
        val TEXTS_ZH = arrayOf("txt_p1_zh.png", "txt_p2_zh.png", "txt_p3_zh.png", "txt_p4_zh.png", "txt_p5_zh.png")
        var NUM_PAGES = 5
            private set
    }

    private var mPagerAdapter: PagerAdapter? = null
    private var index = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = 3
        mPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPager.adapter = mPagerAdapter
        indicator.setViewPager(viewPager)
        indicator.setOnPageChangeListener(this)
        close.setOnClickListener(this)
    }

    override fun onResume() {
        AppEventsLogger.activateApp(application, getString(R.string.facebook_app_id))
        super.onResume()
    }

    override fun onBackPressed() {
        // Back steps one page toward the start and only leaves the tutorial from page 0.
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Scrolling past the last page closes the tutorial
        if (index == position && position == NUM_PAGES - 1) {
            finish()
        }
        // The position is recorded after the check, so the first callback at the last page only
        // arms it. For example, a swipe from position 3 ends with a callback at 4 while index is
        // still 3; only a later drag at 4 calls finish.
        index = position
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onClick(v: View) {
        finish()
    }

    private inner class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val fragment = TutorialFragment()
            fragment.setPosition(position)
            return fragment
        }

        override fun getCount(): Int {
            return NUM_PAGES
        }
    }
}
