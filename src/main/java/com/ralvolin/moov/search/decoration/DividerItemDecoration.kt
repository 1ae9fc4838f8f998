/*
 * Draws a horizontal divider drawable under each visible RecyclerView child, inset from the sides
 * by the parent's padding plus an optional extra padding. whiteList and padding return the
 * decoration itself so they can be chained after construction.
 */
package com.ralvolin.moov.search.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.search.R

class DividerItemDecoration(
    private val context: Context,
    isDarkTheme: Boolean
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(
        context,
        if (isDarkTheme) R.drawable.line_divider_md else R.drawable.line_divider_dark
    )

    /**
     * While null, every child gets a divider; once set, only children whose view type is in this
     * list get one.
     */
    private var whiteListViewType: MutableList<Int>? = null
    private var paddingInPx: Int = 0


    /**
     * Creates the list on first use and appends to it, so repeated calls add up.
     */
    fun whiteList(viewType: Int): DividerItemDecoration {
        if (whiteListViewType == null) {
            whiteListViewType = mutableListOf()
        }
        whiteListViewType!!.add(viewType)
        return this
    }

    /**
     * Replaces any types added earlier instead of appending to them.
     */
    fun whiteList(viewTypes: List<Int>): DividerItemDecoration {
        // keeps the caller's list itself rather than a copy
        whiteListViewType = viewTypes as MutableList<Int>
        return this
    }

    fun padding(paddingInDp: Int): DividerItemDecoration {
        // Rounded to the nearest pixel, e.g. 8dp at density 3.0 gives 24.5, truncated to 24.
        this.paddingInPx =
            (paddingInDp * context.resources.displayMetrics.density + 0.5f).toInt()
        return this
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Any exception, for example from a null drawable or layout manager, is printed and ends
        // drawing for this pass.
        try {
            val paddingLeft = parent.paddingLeft
            val paddingRight = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                val viewType = parent.layoutManager!!.getItemViewType(child)
                if (whiteListViewType != null) {
                    if (!whiteListViewType!!.contains(viewType)) {
                        continue
                    }
                }

                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + divider!!.intrinsicHeight

                divider.setBounds(
                    paddingLeft + paddingInPx,
                    top,
                    paddingRight - paddingInPx,
                    bottom
                )
                divider.draw(c)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
