/*
 * Sets per-item offsets in a RecyclerView grid so that cells in a row keep equal widths while the
 * grid's outer edges get double padding, and the first rows by adapter position get extra vertical
 * space. getItemOffsets first drops items whose view type is listed in whiteList or cannot be
 * read. It then asks the GridLayoutManager's span lookup whether the item touches the left or
 * right edge or sits next to an edge cell, and picks fractions of paddingInPx from a table keyed
 * by the constructor's spanCount.
 */
package com.ralvolin.moov.search.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * This is only suitable for the layout like search landing page or artist catalog page
 */
@Deprecated(
    message = "This is only suitable for the layout like search landing page or artist catalog page",
    replaceWith = ReplaceWith("com.ralvolin.moov.fragment.PaddingItemDecoration"),
    level = DeprecationLevel.WARNING
)
class CustomPaddingItemDecoration(
    context: Context,
    paddingInDp: Int,
    private val spanCount: Int,
    init: (CustomPaddingItemDecoration.() -> Unit)? = null
) : RecyclerView.ItemDecoration() {

    /**
     * View types listed here get no offsets; getItemOffsets returns before touching the rect for
     * them.
     */
    val whiteList: ArrayList<Int> = ArrayList()

    /**
     * Kotlin runs initializers in declaration order, so this lambda runs before paddingInPx below
     * is set; it can fill whiteList, but it would read paddingInPx as 0.
     */
    init {
        if (init != null) {
            this.init()
        }
    }

    /**
     * Half of the rounded pixel padding, so edges that use paddingInPx * 2 get the full requested
     * padding; for 16dp at density 2.0, (32 + 0.5) * 0.5 = 16.25 gives 16.
     */
    private val paddingInPx =
        ((paddingInDp * context.resources.displayMetrics.density + 0.5f) * 0.5f).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewPosition
        // A null adapter or a failing lookup yields -1, which skips the item.
        val viewType = try {
            parent.adapter!!.getItemViewType(itemPosition)
        } catch (e: Exception) {
            -1
        }
        if (viewType == -1) return

        if (whiteList.contains(viewType)) return

        // A null layout manager leaves the rect as the base class set it.
        val manager = parent.layoutManager as GridLayoutManager?
        manager?.let {
            adjustHorizontalOffsets(it, outRect, itemPosition)
            adjustVerticalOffsets(outRect, itemPosition)
        }
    }

    /**
     * Splits each row's gutter so every cell loses the same total width: with spanCount 3 and
     * paddingInPx 16, the left cell gets 32 + 10, the middle 21 + 21 and the right 10 + 32, each
     * 42. Only spanCount 2, 3 and 4 have entries, so other values set no side offsets for cells
     * that do not span the full width.
     */
    private fun adjustHorizontalOffsets(manager: GridLayoutManager, outRect: Rect, itemPosition: Int) {
        if (isItemFullSpan(manager, itemPosition)) {
            outRect.left = 0
            outRect.right = 0
            return
        }

        when {
            // Edge tests use the manager's span count, while the amounts below come from the
            // constructor's spanCount.
            isItemStartAtLeftEdge(manager, itemPosition) -> {
                when (spanCount) {
                    2 -> {
                        outRect.left = paddingInPx * 2
                        outRect.right = paddingInPx
                    }
                    3 -> {
                        outRect.left = paddingInPx * 2
                        outRect.right = (paddingInPx * 0.67f).toInt()
                    }
                    4 -> {
                        outRect.left = paddingInPx * 2
                        outRect.right = (paddingInPx * 0.5f).toInt()
                    }
                }
            }
            isItemEndAtRightEdge(manager, itemPosition) -> {
                when (spanCount) {
                    2 -> {
                        outRect.left = paddingInPx
                        outRect.right = paddingInPx * 2
                    }
                    3 -> {
                        outRect.left = (paddingInPx * 0.67f).toInt()
                        outRect.right = paddingInPx * 2
                    }
                    4 -> {
                        outRect.left = (paddingInPx * 0.5f).toInt()
                        outRect.right = paddingInPx * 2
                    }
                }
            }
            else -> {
                // Left and right are set independently; with spanCount 4 the second cell gets 1.5p
                // left and p right, 2.5p in all, matching the edge cells' 2p + 0.5p.
                when {
                    isItemNextToStartItem(manager, itemPosition) -> {
                        when (spanCount) {
                            2 -> {
                                // nothing
                            }
                            3 -> {
                                outRect.left = (paddingInPx * 1.34f).toInt()
                            }
                            4 -> {
                                outRect.left = (paddingInPx * 1.5f).toInt()
                            }
                        }
                    }
                    spanCount == 4 -> {
                        outRect.left = paddingInPx
                    }
                }

                when {
                    isItemNextToEndItem(manager, itemPosition) -> {
                        when (spanCount) {
                            2 -> {
                                // nothing
                            }
                            3 -> {
                                outRect.right = (paddingInPx * 1.34f).toInt()
                            }
                            4 -> {
                                outRect.right = (paddingInPx * 1.5f).toInt()
                            }
                        }
                    }
                    spanCount == 4 -> {
                        outRect.right = paddingInPx
                    }
                }
            }
        }
    }

    /**
     * Rows are judged by adapter position, not by span: with spanCount 3, positions 0 to 3 get 2p
     * top and bottom, 4 to 6 get 2p bottom only, and later positions get neither.
     */
    private fun adjustVerticalOffsets(outRect: Rect, itemPosition: Int) {
        when {
            isItemOnFirstRow(itemPosition) -> {
                outRect.top = paddingInPx * 2
                outRect.bottom = paddingInPx * 2
            }
            isItemOnSecondRow(itemPosition) -> {
                outRect.bottom = paddingInPx * 2
            }
        }
    }

    private fun isItemOnSecondRow(itemPosition: Int): Boolean {
        return itemPosition - 1 < spanCount * 2
    }

    private fun isItemOnFirstRow(itemPosition: Int): Boolean {
        return itemPosition - 1 < spanCount
    }

    private fun isItemStartAtLeftEdge(manager: GridLayoutManager, itemPosition: Int): Boolean {
        return getSpanIndex(manager, itemPosition) == 0
    }

    /**
     * For position 0 the neighbour is -1; if the lookup throws for it, its span index becomes -1
     * and the item does not count as next to the start.
     */
    private fun isItemNextToStartItem(manager: GridLayoutManager, itemPosition: Int): Boolean {
        return !isItemStartAtLeftEdge(manager, itemPosition) &&
                isItemStartAtLeftEdge(manager, itemPosition - 1)
    }

    private fun isItemNextToEndItem(manager: GridLayoutManager, itemPosition: Int): Boolean {
        return !isItemEndAtRightEdge(manager, itemPosition) &&
                isItemEndAtRightEdge(manager, itemPosition + 1)
    }

    private fun isItemEndAtRightEdge(manager: GridLayoutManager, itemPosition: Int): Boolean {
        // For example, span index 2 with span size 1 in a 3-span grid ends at the right edge.
        return getSpanIndex(manager, itemPosition) + getSpanSize(manager, itemPosition) == getSpanCount(manager)
    }

    private fun isItemFullSpan(manager: GridLayoutManager, itemPosition: Int): Boolean {
        return isItemStartAtLeftEdge(manager, itemPosition) && isItemEndAtRightEdge(
            manager,
            itemPosition
        )
    }

    private fun getSpanCount(manager: GridLayoutManager) = manager.spanCount

    /**
     * A failed lookup returns -1, which makes every edge test above false for that position.
     */
    private fun getSpanIndex(manager: GridLayoutManager, itemPosition: Int) = try {
        manager.spanSizeLookup.getSpanIndex(itemPosition, getSpanCount(manager))
    } catch (e: Exception) {
        -1
    }

    private fun getSpanSize(manager: GridLayoutManager, itemPosition: Int) = try {
        manager.spanSizeLookup.getSpanSize(itemPosition)
    } catch (e: Exception) {
        -1
    }
}
