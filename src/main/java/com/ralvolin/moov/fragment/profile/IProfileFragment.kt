/*
 * Base class for profile screens built on the MVP fragment. It supplies the grid setup, which is
 * the span count, per-view-type span widths, padding and dividers. It also reports app bar
 * collapse changes, owns the adapter's lifecycle and wires blocker-view actions to reloading and
 * navigation. The lifecycle order is: onAttach reads the transition arguments, onActivityCreated
 * builds the adapter through provideAdapter and hands it to setAdapter, onResume loads, and
 * onDestroyView drops the adapter. The span lookup and metadata forwarding both read the shared
 * adapter field and tolerate its being null.
 */
package com.ralvolin.moov.fragment.profile

import android.content.Context
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.media.MediaMetadataCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Toast

import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.R
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.data.IException
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.landing.LandingFragment
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.mvp.MVPFragment
import com.ralvolin.moov.music.MediaSessionAdapter

import javax.inject.Inject

import kotlin.math.abs

abstract class IProfileFragment<V, P : AbsPresenter<V>, T : BaseAdapter<*>> : MVPFragment<V, P>(), GridSupport, IException {
    @Inject
    lateinit var appHolder: AppHolder
    /**
     * Subclasses set this before calling getDividerItemDecoration if the header view type 503
     * should also get a divider.
     */
    protected var dividerIncludeHeader = false
    override fun getPaddingInDp() = 0
    protected fun getDividerItemDecoration(): MDDividerItemDecoration {
        // view types that get a divider
        val whiteList = ArrayList<Int>()
        whiteList.add(1)
        whiteList.add(5)
        whiteList.add(4)
        whiteList.add(2)
        whiteList.add(6)
        whiteList.add(500)
        whiteList.add(666)
        // The flag is read only when the decoration is built, so changing it later does not affect
        // a decoration that already exists.
        if (dividerIncludeHeader) {
            whiteList.add(503)
        }
        return MDDividerItemDecoration(context, R.drawable.line_divider_md).whiteList(whiteList)
    }

    override fun getSpanCount(): Int {
        // A tablet gets 4 columns and anything else gets 3.
        return if (isTablet) 4 else 3
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        return PaddingItemDecoration(context, this)
    }

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // grid-style view types take a single span, everything else the full row
                return if (mAdapter == null) {
                    getSpanCount()
                } else when (mAdapter!!.getItemViewType(position)) {
                    7 -> 1
                    8 -> 1
                    9 -> 1
                    10 -> 1
                    else -> getSpanCount()
                }
            }
        }
    }

    /**
     * This remembers the last reported state, so onAppBarChanged fires once per transition and not
     * on every offset change.
     */
    private var mIsCollapse: Boolean = false
    protected fun getGridLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, getSpanCount())
        layoutManager.spanSizeLookup = getSpanSizeLookup()
        return layoutManager
    }

    protected fun getAppBarListener(): AppBarLayout.OnOffsetChangedListener {
        return object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
                try {
                    // Example: with a scroll range of 300, an offset of -300 gives 1.0 and reports
                    // collapsed once, and a later offset of -150 gives 0.5 and reports expanded.
                    // With a zero range the ratio is NaN or infinite, both tests fail, and nothing
                    // is reported.
                    val maxScroll = layout.totalScrollRange.toFloat()
                    val expandPercent = abs(i).toFloat() / maxScroll
                    if (expandPercent == 1.0f && !mIsCollapse) {
                        onAppBarChanged(false)
                        mIsCollapse = true
                    } else if (expandPercent < 1.0f && mIsCollapse) {
                        onAppBarChanged(true)
                        mIsCollapse = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives true when the app bar leaves the fully collapsed position and false when it reaches
     * it.
     */
    protected abstract fun onAppBarChanged(expand: Boolean)
    /**
     * Holds a value only between onActivityCreated and onDestroyView.
     */
    protected var mAdapter: T? = null
    protected abstract fun provideAdapter(): T

    protected abstract fun setAdapter(adapter: T?)

    protected fun getToolbarStyle(): Int {
        // A root fragment gets toolbar style 7, and any other fragment gets 6.
        return if (isRootFragment) 7 else 6
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        val arg = arguments
        // The transition name and preview image path come from the fragment arguments, and both
        // stay null when there are no arguments.
        if (arg != null) {
            this.mTransitionName = arg.getString("KEY_ARGS_TRANS_IMAGE")
            this.mPreviewImage = arg.getString("KEY_ARGS_TRANS_IMAGE_PATH")
        }
    }

    private var mPreviewImage: String? = null
    private var mTransitionName: String? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fresh adapter is built each time the activity is created, which pairs with its being
        // cleared in onDestroyView.
        mAdapter = provideAdapter()
        setAdapter(mAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads, so returning to the screen refreshes its content.
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter drops the reference once the view is gone, and the span lookup then
        // falls back to full-width rows.
        mAdapter = null
    }

    protected fun provideBlockViewListener(): BlockerView.Listener {
        return object : BlockerView.Listener {
            override fun onRetryClick() {
                load()
            }

            override fun onHomeClick() {
                // In offline mode, Home shows a toast instead of opening the landing screen.
                if (appHolder.isOfflineMode) {
                    Toast.makeText(activity, R.string.blocker_view_subtitle_need_online_access, Toast.LENGTH_LONG).show()
                } else {
                    toFragment(LandingFragment.newInstance(), true)
                }
            }

            override fun onBackClick() {
                onBackPress()
            }

            override fun toggleOfflineMode(enable: Boolean) {
                // The mode is switched before reloading, so the reload runs under the new mode.
                switchOfflineMode(enable)
                load()
            }
        }
    }

    protected fun load() {
        val presenter = providePresenter()
        // For presenters that are not a ProfileContract.Presenter, load does nothing.
        if (presenter is ProfileContract.Presenter<*>) {
            presenter.load()
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        val adapter = this.mAdapter
        // Playback metadata reaches the adapter only when the adapter implements
        // MediaSessionAdapter.
        if (adapter != null && adapter is MediaSessionAdapter) {
            adapter.onMetadataChanged(metadata)
        }
    }

}
