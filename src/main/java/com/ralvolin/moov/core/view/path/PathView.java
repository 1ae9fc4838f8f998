package com.ralvolin.moov.core.view.path;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * Strokes a path, drawing only the leading part of it given by the percentage (0 to 1); the tick
 * marks of the overlays and tick views animate the "percentage" property to draw themselves.
 */
public class PathView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mDrawPath = new Path();
    private Path mPath = new Path();
    private float mPercentage = 1f;

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.WHITE);
        // Default width is 3dp, converted to pixels for this screen's density.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setPath(Path path) {
        // The draw path is rebuilt only here and in setPercentage; later edits to the given path
        // show only after one of them runs.
        mPath = path;
        updateDrawPath();
    }

    public void setPathWidth(float width) {
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    public float getPercentage() {
        return mPercentage;
    }

    public void setPercentage(float percentage) {
        // Clamped to 0..1, so 1.4 draws the whole path and -0.2 draws nothing.
        mPercentage = Math.max(0f, Math.min(1f, percentage));
        updateDrawPath();
    }

    private void updateDrawPath() {
        mDrawPath.reset();
        PathMeasure measure = new PathMeasure(mPath, false);
        float length = 0f;
        // PathMeasure measures one contour at a time, so the whole length is the sum over every
        // contour.
        do {
            length += measure.getLength();
        } while (measure.nextContour());
        // Example: contours of 40 and 60 at 0.5 give a stop of 50: all of the first, then 10 of
        // the second.
        float stop = length * mPercentage;
        // Rewinds the measure to the first contour for the drawing pass.
        measure.setPath(mPath, false);
        do {
            float contour = measure.getLength();
            // Starting each piece with a move keeps separate contours from being joined by a stray
            // line.
            measure.getSegment(0f, Math.min(stop, contour), mDrawPath, true);
            stop -= contour;
        } while (stop > 0f && measure.nextContour());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mDrawPath, mPaint);
    }
}
