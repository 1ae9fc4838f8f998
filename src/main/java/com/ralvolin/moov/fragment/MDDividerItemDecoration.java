/*
 * Draws the same under-child dividers as DividerItemDecoration, but with a caller-supplied
 * drawable, given as a resource id or a Drawable. Padding is given in raw pixels. It skips the
 * footer view types and view type 232. When a whitelist is set, it draws only for the listed
 * types.
 */
package com.ralvolin.moov.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class MDDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mPaddingInPx = 0;
    private List<Integer> mWhiteListViewType;

    public MDDividerItemDecoration(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    public MDDividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    public MDDividerItemDecoration whiteList(int listViewType) {
        if (mWhiteListViewType == null) {
            mWhiteListViewType = new ArrayList<>();
        }
        // The first call creates the list and each later call appends to it.
        mWhiteListViewType.add(listViewType);
        return this;
    }

    public MDDividerItemDecoration whiteList(List<Integer> whiteListViewType) {
        // The caller's list is held by reference, and null restores drawing for every non-skipped
        // type.
        mWhiteListViewType = whiteListViewType;
        return this;
    }

    public MDDividerItemDecoration padding(int padding) {
        mPaddingInPx = padding;
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        try {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final int viewType = parent.getLayoutManager().getItemViewType(child);
                switch (viewType) {
                    // these view types never get a divider
                    case 232:
                        break;
                    case ViewType.FOOTER_PADDING:
                    case ViewType.FOOTER_LOADING:
                    case ViewType.FOOTER_RETRY:
                        break;
                    default:
                        // With no whitelist every remaining type gets a divider; otherwise the
                        // type must be in the list.
                        if (mWhiteListViewType == null || (mWhiteListViewType != null && mWhiteListViewType.contains(viewType))) {
                            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                            // Bounds begin below the child's bottom margin and span the drawable's
                            // intrinsic height. For example, bottom 300, margin 0 and height 2
                            // give 300 to 302.
                            final int top = child.getBottom() + params.bottomMargin;
                            final int bottom = top + mDivider.getIntrinsicHeight();
                            mDivider.setBounds(left + mPaddingInPx, top, right - mPaddingInPx, bottom);
                            mDivider.draw(c);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // An exception, such as a null drawable or layout manager, stops drawing for this
            // frame instead of crashing.
            e.printStackTrace();
        }
    }
}
