/*
 * Draws a week row of seven circles joined by lines, with dates below and a title above. A node
 * whose flag is set is filled green with a tick, and the line between two flagged neighbours is
 * green; other nodes are outlined in white. Sizes come from styled attributes, paints and the
 * scaled tick bitmap are built once in the constructor, node x positions are computed in
 * onSizeChanged, and onDraw uses all of these. setNodes and setTitle only replace data, so callers
 * must invalidate afterwards.
 */
package com.ralvolin.moov.fragment.therapy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralvolin.moov.R;

import java.util.ArrayList;
import java.util.List;

public final class TherapyDateIndicator extends View {

    private static final int INDICATOR_COUNT = 7;

    /**
     * text is drawn under the circle; flag selects the green filled style with a tick.
     */
    public static class Node {
        String text;
        boolean flag;

        Node(String text, boolean flag) {
            this.text = text;
            this.flag = flag;
        }
    }

    private Paint mGreenCirclePaint;
    private Paint mWhiteCirclePaint;
    private Paint mBackgroundCirclePaint;

    private Paint mWhiteLinePaint;
    private Paint mGreenLinePaint;

    private Paint mTitleTextPaint;
    private Paint mDateTextPaint;

    private List<Node> mNodes;
    private float[] mIndicatorX;
    private Bitmap mDoneBitmap;
    private String mTitle;

    /**
     * Pixel sizes read as integers from the layout attributes, so they are fixed once the view is
     * constructed.
     */
    private final float CIRCLE_RADIUS;
    private final float CIRCLE_STROKE_WIDTH;
    private final float LINE_STROKE_WIDTH;
    private final float TITLE_FONT_SIZE;
    private final float DATE_FONT_SIZE;

    public TherapyDateIndicator(Context context) {
        this(context, null);
    }

    public TherapyDateIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TherapyDateIndicator);

        // Attributes are read by index within the TherapyDateIndicator styleable, with defaults
        // such as a 30 px radius and 32 px font sizes.
        CIRCLE_RADIUS = ta.getInt(0, 30);
        CIRCLE_STROKE_WIDTH = ta.getInt(1, 5);
        LINE_STROKE_WIDTH = ta.getInt(3, 5);
        TITLE_FONT_SIZE = ta.getInt(4, 32);
        DATE_FONT_SIZE = ta.getInt(2, 32);

        ta.recycle();

        // Starts with seven flagged "-/-" nodes, so the view draws a full row before any real data
        // arrives.
        dummy();
        init(context);
    }

    private void dummy() {
        mTitle = "Your therapy schedule of this week";
        mNodes = new ArrayList<>();
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
    }

    private void init(@NonNull Context context) {
        mGreenCirclePaint = new Paint();
        mGreenCirclePaint.setStrokeWidth(CIRCLE_STROKE_WIDTH);
        mGreenCirclePaint.setStyle(Paint.Style.FILL);
        mGreenCirclePaint.setColor(Color.parseColor("#39D1B3"));
        mGreenCirclePaint.setAntiAlias(true);

        mWhiteCirclePaint = new Paint();
        mWhiteCirclePaint.setStrokeWidth(CIRCLE_STROKE_WIDTH);
        mWhiteCirclePaint.setStyle(Paint.Style.STROKE);
        mWhiteCirclePaint.setColor(ContextCompat.getColor(context, R.color.White));
        mWhiteCirclePaint.setAntiAlias(true);

        mBackgroundCirclePaint = new Paint();
        mBackgroundCirclePaint.setStrokeWidth(CIRCLE_STROKE_WIDTH);
        mBackgroundCirclePaint.setStyle(Paint.Style.FILL);
        mBackgroundCirclePaint.setColor(Color.parseColor("#33000000"));// 20%
        mBackgroundCirclePaint.setAntiAlias(true);

        mWhiteLinePaint = new Paint();
        mWhiteLinePaint.setStrokeWidth(LINE_STROKE_WIDTH);
        mWhiteLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.White));

        mGreenLinePaint = new Paint();
        mGreenLinePaint.setStrokeWidth(LINE_STROKE_WIDTH);
        mGreenLinePaint.setColor(Color.parseColor("#39D1B3"));

        mTitleTextPaint = new Paint();
        mTitleTextPaint.setTextSize(TITLE_FONT_SIZE);
        mTitleTextPaint.setTextAlign(Paint.Align.CENTER);
        mTitleTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.White));

        mDateTextPaint = new Paint();
        mDateTextPaint.setTextSize(DATE_FONT_SIZE);
        mDateTextPaint.setTextAlign(Paint.Align.CENTER);
        mDateTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.White));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The tick is 80% of the circle's diameter: a radius of 30 gives 30 * 0.8 * 2 = 48 px
        // square.
        final int tickSize = (int) (CIRCLE_RADIUS * 0.8 * 2);
        mDoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_done_white_24dp, options);
        // The scaled bitmap replaces the decoded one, so onDraw always draws the tick at its final
        // size.
        mDoneBitmap = Bitmap.createScaledBitmap(mDoneBitmap, tickSize, tickSize, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mIndicatorX = new float[INDICATOR_COUNT];
        // Six gaps share the width that is left after one diameter, two line strokes and 48 px
        // margins on each side. At a width of 1080 with radius 30 and stroke 5, this gives (1080 -
        // 60 - 10 - 96) / 6 ≈ 152.3, so x runs from 83 to about 997, leaving 83 px on each side.
        float spaceX = (getMeasuredWidth() - CIRCLE_RADIUS * 2 - LINE_STROKE_WIDTH * 2 - 96) / 6;
        for (int i = 0; i < INDICATOR_COUNT; i++) {
            mIndicatorX[i] = CIRCLE_RADIUS + LINE_STROKE_WIDTH + i * spaceX + 48;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float y = getCenterY();

        // Any node count other than exactly seven draws nothing, since the layout has exactly
        // seven slots.
        if (mNodes == null || mNodes.size() != 7) return;

        // Draw the lines connecting neighbouring nodes
        for (int i = 0; i < 6; i++) {
            // Segment i joins node i and node i + 1, and it is green only when both ends are
            // flagged.
            Paint paint = mNodes.get(i).flag && mNodes.get(i+1).flag
                    ? mGreenLinePaint
                    : mWhiteLinePaint;
            // Each segment stops one radius short of both centres, so lines do not run under the
            // circles.
            canvas.drawLine(mIndicatorX[i] + CIRCLE_RADIUS,
                    y,
                    mIndicatorX[i + 1] - CIRCLE_RADIUS,
                    y,
                    paint);
        }

        // Draw each node
        for (int i = 0; i < 7; i++) {

            // The translucent fill gives outline-only nodes a darkened inside.
            canvas.drawCircle(mIndicatorX[i], y, CIRCLE_RADIUS, mBackgroundCirclePaint);

            Node node = mNodes.get(i);
            Paint paint = node.flag ? mGreenCirclePaint : mWhiteCirclePaint;
            canvas.drawCircle(mIndicatorX[i], y, CIRCLE_RADIUS, paint);

            if (node.flag) {
                // The offsets centre the tick on the node.
                canvas.drawBitmap(mDoneBitmap,
                        mIndicatorX[i] - mDoneBitmap.getWidth() / 2,
                        y - mDoneBitmap.getHeight() / 2, null);
            }

            // The date baseline sits two radii plus 20 px below the row's centre line.
            canvas.drawText(node.text, mIndicatorX[i], y + CIRCLE_RADIUS * 2 + 20, mDateTextPaint);
        }

        // The title is centred over the middle node (index 3), with its baseline two radii above
        // the centre line.
        canvas.drawText(TextUtils.isEmpty(mTitle) ? "" : mTitle,
                mIndicatorX[3],
                y - CIRCLE_RADIUS * 2,
                mTitleTextPaint);
    }

    private float getCenterY() {
        return getMeasuredHeight() / 2f;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * A null or empty list keeps the current nodes. The given nodes are stored as-is, and the last
     * one has its text replaced in place with the "today" string: for three nodes size counts 3,
     * 2, 1, so the third is renamed. A list that is not seven long is kept, but onDraw then draws
     * nothing.
     */
    public void setNodes(@Nullable List<? extends Node> nodes) {
        if (nodes == null || nodes.size() == 0) return;
        mNodes = new ArrayList<>();
        int size = nodes.size();
        for (Node node : nodes) {
            if (size == 1) {
                node.text = getContext().getString(R.string.music_therapy_today);
            }
            mNodes.add(node);
            size--;
        }
    }
}
