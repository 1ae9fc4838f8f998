/*
 * Draws a horizontal divider under each visible RecyclerView child, using one of two drawables
 * chosen by the mdDesign flag. Footer view types are always skipped. Once a whitelist exists,
 * every type not in it is skipped too. whiteList and padding return this for chaining, and padding
 * insets both ends of each line.
 */
package com.ralvolin.moov.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private Context mContext;

    private int paddingInPx = 0;
    private List<Integer> mWhiteListViewType;

    public DividerItemDecoration(Context context, boolean mdDesign) {
        mContext = context;
        mDivider = ContextCompat.getDrawable(context, mdDesign ? R.drawable.line_divider_md : R.drawable.line_divider_dark);
    }

    /**
     * The first call creates the list and each later call appends. Duplicates do not change the
     * contains check.
     */
    public DividerItemDecoration whiteList(int listViewType) {
        if (mWhiteListViewType == null) {
            mWhiteListViewType = new ArrayList<>();
        }
        mWhiteListViewType.add(listViewType);
        return this;
    }

    public DividerItemDecoration whiteList(List<Integer> whiteListViewType) {
        // Replaces any earlier whitelist with the caller's list, held by reference, so later edits
        // by the caller take effect. Passing null turns filtering off.
        mWhiteListViewType = whiteListViewType;
        return this;
    }

    public DividerItemDecoration padding(int padding) {
        // The value is in dp and is turned into pixels with mContext; MDDividerItemDecoration
        // instead takes pixels directly.
        paddingInPx = LayoutUtil.convertDp2Pixel(mContext, padding);
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        try {
            final int left = parent.getPaddingLeft();
            // Lines span the parent's content width, between its left and right padding.
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final int viewType = parent.getLayoutManager().getItemViewType(child);
                switch (viewType) {
                    // these view types never get a divider
                    case ViewType.FOOTER_PADDING:
                    case ViewType.FOOTER_LOADING:
                    case ViewType.FOOTER_RETRY:
                        break;
                    default:
                        // A null whitelist means every non-footer type gets a divider.
                        if (mWhiteListViewType == null || (mWhiteListViewType != null && mWhiteListViewType.contains(viewType))) {
                            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                            // The line starts below the child's bottom margin and is as tall as
                            // the drawable. For example, bottom 200, margin 8 and intrinsic height
                            // 1 give bounds 208 to 209.
                            final int top = child.getBottom() + params.bottomMargin;
                            final int bottom = top + mDivider.getIntrinsicHeight();
                            mDivider.setBounds(left + paddingInPx, top, right - paddingInPx, bottom);
                            mDivider.draw(c);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null layout manager, ends drawing for this frame and leaves
            // the remaining children without lines.
            e.printStackTrace();
        }
    }
}
