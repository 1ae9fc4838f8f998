/*
 * Draws a full-size vertical gradient behind this FrameLayout's children: opaque black at the top
 * and bottom edges fading to fully transparent across the middle, so content laid over it looks
 * shaded at both ends.
 */
package com.ralvolin.moov.activities.running.views.countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Count down gradient layout to fake top and bottom gradient shadow
 */
public class CountDownGradientLayout extends FrameLayout {

    private static final int DEFAULT_BG_COLOR = Color.BLACK;
    private static final int DEFAULT_BG_TRANSPARENT_COLOR = Color.parseColor("#00000000");
    private Paint mPaint = new Paint();

    public CountDownGradientLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CountDownGradientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // ViewGroups skip onDraw by default; without this the gradient is never painted.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw linearGradient background
        int width = getWidth();
        int height = getHeight();
        // Stops at 0, 0.2, 0.8 and 1 of the height: in a 1000px view, black at y=0 fades to clear
        // by y=200, stays clear to y=800, then turns black again at y=1000.
        mPaint.setShader(new LinearGradient(0, 0, 0, height, new int[]{
                DEFAULT_BG_COLOR, DEFAULT_BG_TRANSPARENT_COLOR, DEFAULT_BG_TRANSPARENT_COLOR, DEFAULT_BG_COLOR
        }, new float[]{0F, 0.2F, 0.8F, 1F}, Shader.TileMode.MIRROR));
        canvas.drawRect(0, 0, width, height, mPaint);
    }
}
