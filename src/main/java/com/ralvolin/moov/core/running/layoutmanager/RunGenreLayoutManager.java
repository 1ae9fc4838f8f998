/*
 * A six-span grid whose span lookup gives two spans to each of the first three items in every
 * group of five and three spans to the last two. Rows therefore alternate between three items and
 * two items. MarginDecoration then pushes the two-item rows inward from the screen edges so they
 * sit centred under the row above.
 */
package com.ralvolin.moov.core.running.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolin.moov.core.running.utils.unit.Dp;

/**
 * Use Grid layout to represent the following format each 5 items as a pattern
 * <pre>
 * [ 1 ] [ 2 ] [ 3 ]
 *    [ 4 ] [ 5 ]
 * [ 6 ] [ 7 ] [ 8 ]
 *    [ 9 ] [ 10]
 * [ 11] [ 12] [ 13]
 * </pre>
 */
public class RunGenreLayoutManager extends GridLayoutManager {

    public RunGenreLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Six spans is the smallest count that both 3 × 2 and 2 × 3 fill exactly. It is set after
        // super, which may have taken a span count from the XML attributes.
        setSpanCount(6);
        initSpanSize();
    }

    public RunGenreLayoutManager(Context context) {
        super(context, 6);
        initSpanSize();
    }

    public RunGenreLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, 6, orientation, reverseLayout);
        initSpanSize();
    }

    private void initSpanSize() {
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // For example, position 7 gives 7 % 5 = 2, so 2 spans, one third of a row.
                // Position 8 gives 3, so 3 spans, half a row.
                if(position % 5 < 3) {
                    return 2;
                }

                return 3;
            }
        });
    }

    /**
     * Computes the outer padding of the two-item rows from the parent's measured width.
     */
    public static class MarginDecoration extends RecyclerView.ItemDecoration{

        private float maxSize = -1;
        private float padding = -1;
        /**
         * Margin between items, converted from 16dp.
         */
        private final float margin = Dp.toPx(16);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            float width = parent.getMeasuredWidth();

            // A view with no adapter position gets -1 here. In Java, -1 % 5 is -1, so that view
            // takes the three-item branch.
            int position = parent.getChildAdapterPosition(view);

            // Computed only on the first call and cached. For a 1080px parent with margin 48px:
            // maxSize = (1080 − 144) / 3 = 312, and padding = (1080 − 624 − 48) / 2 = 204.
            if (maxSize == -1) {
                maxSize = (width - margin * 3) / 3;
                padding = (width - maxSize * 2 - margin) / 2;
            }

            int i = position % 5;

            if(i < 3) {
                outRect.left = Dp.toPx(8);
                outRect.right = Dp.toPx(8);
            }
            else if(i == 3) {
                outRect.right = Dp.toPx(8);
                outRect.left = (int) padding;
            }
            else if(i == 4) {
                outRect.left = Dp.toPx(8);
                outRect.right = (int) padding;
            }

        }
    }
}
