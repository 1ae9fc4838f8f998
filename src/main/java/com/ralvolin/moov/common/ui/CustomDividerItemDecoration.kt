/*
 * Draws a horizontal divider drawable under each visible RecyclerView item whose view type is
 * whitelisted. Each divider spans the list's width inside its padding, minus an optional inset on
 * both sides. The configuration methods return this for chaining. getItemOffsets is not
 * overridden, so no space is reserved for the dividers.
 */
package com.ralvolin.moov.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView

class CustomDividerItemDecoration : RecyclerView.ItemDecoration {

    private var divider: Drawable?
    private var paddingInPx: Int = 0
    /**
     * Only listed view types get a divider; with an empty list, nothing is drawn.
     */
    private var whiteListViewType: MutableList<Int>

    constructor(context: Context, @DrawableRes res: Int) {
        divider = ContextCompat.getDrawable(context, res)
        whiteListViewType = mutableListOf()
    }

    constructor(drawable: Drawable) {
        divider = drawable
        whiteListViewType = mutableListOf()
    }

    fun whiteList(viewType: Int): CustomDividerItemDecoration {
        whiteListViewType.add(viewType)
        return this
    }

    fun whiteList(viewTypes: List<Int>): CustomDividerItemDecoration {
        // Replaces, rather than extends, any types added before.
        this.whiteListViewType= viewTypes as MutableList<Int>
        return this
    }

    fun padding(paddingInPx: Int): CustomDividerItemDecoration {
        this.paddingInPx = paddingInPx
        return this
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        try {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // Without a layout manager the type is -1, which matches only if -1 was
                // whitelisted.
                val viewType = parent.layoutManager?.getItemViewType(child) ?: -1
                if (divider != null && whiteListViewType.contains(viewType)) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Example: a child ending at 200 with a bottom margin of 8 and a 2px divider
                    // gets top 208 and bottom 210. With width 1080, no list padding and
                    // padding(16), the divider spans 16 to 1064.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider!!.intrinsicHeight
                    divider?.setBounds(left + paddingInPx, top, right - paddingInPx, bottom)
                    divider?.draw(c)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
