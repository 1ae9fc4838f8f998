/*
 * Base for anchored filter popups: subclasses supply the layout and repaint rows in updateView,
 * and their clicks call sortBy or toggle here. Both update the shared IFilterInfo, record a
 * filter-change ga event, notify the callback, refresh the view and dismiss. The popup scales in
 * and out from its top-right corner over 360 ms. Its width is given in dp and turned into pixels
 * at construction.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvolin.moov.R
import razerdp.basepopup.BasePopupWindow
import java.lang.ref.WeakReference

abstract class FilterPopup @JvmOverloads constructor(context: Activity, filterInfo: IFilterInfo, popupWidth: Float = DEFAULT_WIDTH) :
    BasePopupWindow(
        context,
        convertDp2Pixel(context, popupWidth),
        ViewGroup.LayoutParams.WRAP_CONTENT

    ) {

    protected lateinit var info: IFilterInfo
    private var callbackRef: WeakReference<FilterCallback>? = null

    /**
     * The content view must be set first, since subclass fields look up their views right after
     * this block runs.
     */
    init {
        setContentView(onCreateContentView())
        init(filterInfo)
    }

    private fun init(filterInfo: IFilterInfo) {
        setOutSideDismiss(true)
        info = filterInfo
    }

    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(
            0.0f, 1.0f,
            0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        ).apply { duration = 360L }
    }

    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(
            1.0f, 0.0f,
            1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        ).apply { duration = 360L }
    }

    /**
     * updateView runs on every show, so highlights reflect info even if it was changed elsewhere.
     */
    override fun showPopupWindow(v: View?) {
        v ?: return
        updateView()
        // Shifts left by the popup width less half the anchor width and up by half the anchor
        // height; a 572px popup on a 100px-wide anchor gets an x offset of -522.
        setOffsetX(-(width - v.width / 2))
        setOffsetY(-(v.height / 2))
        super.showPopupWindow(v)
    }

    /**
     * Held weakly so the popup does not keep the callback alive; a collected callback just stops
     * receiving updates.
     */
    fun setCallback(callback: FilterCallback?) {
        callbackRef = if (callback != null) WeakReference(callback) else null
    }

    protected fun sortBy(action: Int) {
        info.apply {
            sortBy = action
            ga(ACTION_GA_FILTER_CHANGE)
        }
        callbackRef?.get()?.sortBy(info)
        updateView()
        dismiss()
    }

    protected fun toggle(action: Int) {
        info.apply {
            toggle(action)
            ga(ACTION_GA_FILTER_CHANGE)
        }
        // Toggle changes are reported through the same sortBy callback as sort changes.
        callbackRef?.get()?.sortBy(info)
        updateView()
        dismiss()
    }

    protected fun highlight(textView: TextView, condition: Boolean) {
        textView.setTextColor(ContextCompat.getColor(textView.context, if (condition) R.color.DarkGreen else R.color.DarkGrey))
    }

    protected abstract fun updateView()

    protected abstract fun onCreateContentView(): View

    companion object {

        private const val TAG = "FilterPopup"

        const val ACTION_SORT_CUSTOM_ORDER = 0
        const val ACTION_SORT_SONG = 1
        const val ACTION_SORT_VIDEO = 2
        const val ACTION_SORT_ARTIST = 3
        const val ACTION_SORT_ALBUM = 4
        const val ACTION_SORT_PLAYLIST = 5
        const val ACTION_SORT_AUTHOR = 6
        const val ACTION_SORT_CONCERT = 7
        const val ACTION_SORT_TITLE = 8
        const val ACTION_SORT_RECENTLY_DOWNLOAD = 9

        const val ACTION_FILTER_DOWNLOAD_ONLY = 10
        const val ACTION_FILTER_AUTO_DOWNLOAD = 11
        const val ACTION_FILTER_MY_CREATION = 12
        const val ACTION_FILTER_PLAYLIST = 13
        const val ACTION_FILTER_ALBUM = 14

        const val ACTION_GA_FILTER_CHANGE = 20
        const val ACTION_GA_FILTER_RESET = 21

        private const val DEFAULT_WIDTH = 208F

        /**
         * Rounds to the nearest pixel: 208dp at density 1.33 gives 276.64, plus 0.5 is 277.14,
         * truncated to 277.
         */
        private fun convertDp2Pixel(context: Context, dp: Float): Int {
            return (dp * getDensity(context) + 0.5f).toInt()
        }

        private fun getDensity(context: Context): Float {
            return context.resources.displayMetrics.density
        }
    }
}
