/*
 * Spaces items in a GridLayoutManager list so that outer edges and the gaps between columns and
 * rows all equal the full padding. Every column also keeps the same total side inset, and so the
 * same width. getItemOffsets finds the item's column through the layout manager's SpanSizeLookup.
 * It sets left and right from the item's place in its row, and top and bottom from whether it sits
 * in the first or last row. Side offsets are non-zero only for span counts 2, 3 and 4.
 */
package com.ralvolin.moov.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolin.moov.base.utils.LayoutUtil;

public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Half the spacing in pixels, written h below. Edges take 2h, and neighbours split each 2h gap
     * between them.
     */
    private int paddingInPx;
    /**
     * Must match the layout manager's span count. isItemEndAtRightEdge reads the manager, while
     * the switches and the first-row scan read this field.
     */
    private int spanCount;

    public PaddingItemDecoration(Context context, int paddingInDp, int spanCount) {
        this.paddingInPx = (int) (LayoutUtil.convertDp2Pixel(context, paddingInDp) * 0.5f);
        this.spanCount = spanCount;
    }

    public PaddingItemDecoration(Context context, GridSupport gridSupport) {
        this.paddingInPx = (int) (LayoutUtil.convertDp2Pixel(context, gridSupport.getPaddingInDp()) * 0.5f);
        this.spanCount = gridSupport.getSpanCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The casts require RecyclerView layout params and a GridLayoutManager; any other manager
        // throws ClassCastException.
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewPosition();
        final int itemCount = parent.getAdapter().getItemCount();
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        adjustHorizontalOffsets(gridLayoutManager, outRect, position);
        adjustVerticalOffsets(gridLayoutManager, outRect, position, itemCount);
    }

    private void adjustHorizontalOffsets(final GridLayoutManager layoutManager, final Rect outRect, final int position) {
        if (isItemFullSpan(layoutManager, position)) {
            outRect.left = 0;
            outRect.right = 0;
        } else if (isItemStartAtLeftEdge(layoutManager, position)) {
            // Span counts other than 2, 3 and 4 match no case and keep the zeros set by super.
            switch (spanCount) {
                // With two columns, edges get 2h and inner sides get h each, so the middle gap is
                // 2h.
                case 2:
                    outRect.left = paddingInPx * 2;
                    outRect.right = paddingInPx;
                    break;
                // With three columns: left item 2h and 0.67h, middle 1.34h and 1.34h, right 0.67h
                // and 2h. Each gap is about 2h and each item loses about 2.67h in total.
                case 3:
                    outRect.left = paddingInPx * 2;
                    outRect.right = (int) (paddingInPx * 0.67f);
                    break;
                // With four columns: left item 2h and 0.5h, second 1.5h and h, third h and 1.5h,
                // right 0.5h and 2h. Every gap is 2h and every item loses 2.5h.
                case 4:
                    outRect.left = paddingInPx * 2;
                    outRect.right = (int) (paddingInPx * 0.5f);
                    break;
            }
        } else if (isItemEndAtRightEdge(layoutManager, position)) {
            switch (spanCount) {
                case 2:
                    // The chained assignment sets both sides to h, then right doubles to 2h.
                    outRect.left = outRect.right = paddingInPx;
                    outRect.right *= 2;
                    break;
                case 3:
                    outRect.left = (int) (paddingInPx * 0.67f);
                    outRect.right = paddingInPx * 2;
                    break;
                case 4:
                    outRect.left = (int) (paddingInPx * 0.5f);
                    outRect.right = paddingInPx * 2;
                    break;
            }
        } else {
            // Inner items: the one just after the left-edge item takes the larger share of that
            // gap, and the others take h with four columns.
            if (isItemNextToStartItem(layoutManager, position)) {
                switch (spanCount) {
                    case 3:
                        outRect.left = (int) (paddingInPx * 1.34f);
                        break;
                    case 4:
                        outRect.left = (int) (paddingInPx * 1.5f);
                        break;
                }
            } else {
                if (spanCount == 4) {
                    outRect.left = paddingInPx;
                }
            }
            if (isItemNextToEndItem(layoutManager, position)) {
                switch (spanCount) {
                    case 3:
                        outRect.right = (int) (paddingInPx * 1.34f);
                        break;
                    case 4:
                        outRect.right = (int) (paddingInPx * 1.5f);
                        break;
                }
            } else {
                if (spanCount == 4) {
                    outRect.right = paddingInPx;
                }
            }
        }
    }

    private void adjustVerticalOffsets(final GridLayoutManager layoutManager, final Rect outRect, final int position, final int itemCount) {
        // The first-row test runs first, so in a single-row grid items get 2h above and h below
        // rather than last-row offsets.
        if (isItemOnFirstRow(layoutManager, position, itemCount)) {
            outRect.top = paddingInPx * 2;
            outRect.bottom = paddingInPx;
        } else if (isItemOnLastRow(layoutManager, position, itemCount)) {
            outRect.top = paddingInPx;
            outRect.bottom = paddingInPx * 2;
        } else {
            outRect.top = paddingInPx;
            outRect.bottom = paddingInPx;
        }
    }

    private boolean isItemStartAtLeftEdge(final GridLayoutManager layoutManager, final int position) {
        return getSpanIndex(layoutManager, position) == 0;
    }

    private boolean isItemNextToStartItem(final GridLayoutManager layoutManager, final int position) {
        // This is reached only for items off the left edge, so position - 1 is at least 0 whenever
        // position 0 sits in column 0.
        return !isItemStartAtLeftEdge(layoutManager, position) && isItemStartAtLeftEdge(layoutManager, position - 1);
    }

    private boolean isItemNextToEndItem(final GridLayoutManager layoutManager, final int position) {
        return !isItemEndAtRightEdge(layoutManager, position) && isItemEndAtRightEdge(layoutManager, position + 1);
    }

    private boolean isItemEndAtRightEdge(final GridLayoutManager layoutManager, final int position) {
        // For example, span index 1 with span size 2 in three columns ends at the right edge.
        return getSpanIndex(layoutManager, position) + getSpanSize(layoutManager, position) == getSpanCount(layoutManager);
    }

    private boolean isItemFullSpan(final GridLayoutManager layoutManager, final int position) {
        return isItemStartAtLeftEdge(layoutManager, position) && isItemEndAtRightEdge(layoutManager, position);
    }

    private boolean isItemOnFirstRow(final GridLayoutManager layoutManager, final int position, final int itemCount) {
        // Scans forward to the first item whose last column is spanCount - 1, and that item closes
        // the first row. If no item does, the scan ends on the last item and every item counts as
        // first row. With three one-span columns, item 2 closes it (2 + 1 - 1 = 2), giving
        // positions 0 to 2. The scan repeats for every item laid out.
        int lastNonEmptySpanIndexItemPosition = 0;
        for (int i = 0; i < itemCount; i++) {
            final int span = getSpanIndex(layoutManager, i) + getSpanSize(layoutManager, i) - 1;
            if (span != spanCount - 1) {
                lastNonEmptySpanIndexItemPosition = i;
            } else {
                // the item filling the last column closes the first row
                lastNonEmptySpanIndexItemPosition = i;
                break;
            }
        }
        return position <= lastNonEmptySpanIndexItemPosition;
    }

    private boolean isItemOnLastRow(final GridLayoutManager layoutManager, final int position, final int itemCount) {
        int lastNonEmptySpanIndexItemPosition = 0;
        // Scans backwards to the last item in column 0, which opens the last row. With three
        // columns and seven one-span items, only position 6 is last row. With six items the scan
        // stops at 3, giving positions 3 to 5.
        for (int i = itemCount - 1; i >= 0; i--) {
            if (getSpanIndex(layoutManager, i) != 0) {
                lastNonEmptySpanIndexItemPosition = i;
            } else {
                // the item in the first column opens the last row
                lastNonEmptySpanIndexItemPosition = i;
                break;
            }
        }
        return position >= lastNonEmptySpanIndexItemPosition;
    }

    private int getSpanCount(final GridLayoutManager layoutManager) {
        return layoutManager.getSpanCount();
    }

    private int getSpanIndex(final GridLayoutManager layoutManager, final int position) {
        // The span index is computed for the layout manager's current span count.
        return layoutManager.getSpanSizeLookup().getSpanIndex(position, getSpanCount(layoutManager));
    }

    private int getSpanSize(final GridLayoutManager layoutManager, final int position) {
        return layoutManager.getSpanSizeLookup().getSpanSize(position);
    }
}
