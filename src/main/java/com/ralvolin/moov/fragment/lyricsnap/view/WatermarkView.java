/*
 * An image view that shows the watermark drawable as a square of a chosen size; until setSize is
 * called, it measures like a plain image view.
 */
package com.ralvolin.moov.fragment.lyricsnap.view;

import android.content.Context;
import android.widget.ImageView;

import com.ralvolin.moov.R;

public class WatermarkView extends ImageView {
    private int size = 0;

    public WatermarkView(Context context) {
        super(context);
        setAdjustViewBounds(true);
    }

    @Override
    public void onMeasure(int w, int h) {
        if (size == 0) {
            super.onMeasure(w, h);
        } else {
            super.onMeasure(size, size);
        }
    }

    /**
     * Min and max are pinned to the same value; the max limits take effect only because the
     * constructor enables adjustViewBounds.
     */
    public void setSize(int size) {
        this.size = size;

        setMinimumHeight(size);
        setMinimumWidth(size);
        setMaxHeight(size);
        setMaxWidth(size);
        setImageResource(R.drawable.lyrics_watermark);
    }
}
