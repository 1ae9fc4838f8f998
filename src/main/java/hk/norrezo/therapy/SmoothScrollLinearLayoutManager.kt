/*
 * Makes smoothScrollToPosition on a RecyclerView end with the target item aligned to the start of
 * the list instead of scrolling only as far as needed. It does this by handing a custom
 * LinearSmoothScroller to the layout manager.
 */
package hk.norrezo.therapy

import android.content.Context
import android.graphics.PointF

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = TopSnappedSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        this.startSmoothScroll(smoothScroller)
    }

    private inner class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            // Delegating to the outer manager lets the scroller take its direction from the
            // manager's orientation and reverseLayout.
            return this@SmoothScrollLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun getVerticalSnapPreference(): Int {
            // SNAP_TO_START stops with the target's leading edge at the list's start, even when
            // the item was already partly visible.
            return SNAP_TO_START
        }

    }
}
