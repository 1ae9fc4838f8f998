/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that inflates its own layout and starts
 * an endlessly looping Lottie animation as soon as it is built. The refresh layout moves the
 * header along with the content, and every drag and state callback is empty, so the animation
 * ignores drag distance and refresh state.
 */
package com.ralvolin.moov.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralvolin.moov.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * custom SmartRefreshLayout header
 */
class PullToRefreshHeader : LinearLayout, RefreshHeader {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
     * built from code or inflated from XML with only a Context and AttributeSet.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_pull_to_refresh_header, this as ViewGroup)
        // The animation starts here and loops indefinitely, so it is already running whenever the
        // header scrolls into view.
        findViewById<LottieAnimationView>(R.id.pull_down_refresh_image).run {
            setAnimation("lottie/pull_to_refresh_loading.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * The returned value is the delay in milliseconds the refresh layout waits after a refresh
     * ends before closing the header, whether or not it succeeded.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

}
