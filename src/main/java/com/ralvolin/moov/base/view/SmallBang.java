package com.ralvolin.moov.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * The burst drawn around a star when it is tapped on: a ring that grows and fades, then dots that fly
 * out from the star's centre, while the star itself springs back from small to full size. The view
 * sits over the rows it serves (the layouts give it their size) and draws nothing between bursts.
 */
public class SmallBang extends View {

    private static final int DOTS = 8;
    private static final long DURATION = 500L;
    private static final int[] COLORS = {0xFFE91E63, 0xFFFFC107, 0xFF4CAF50, 0xFF03A9F4};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private float centerX;
    private float centerY;
    private float radius;
    private float progress = 1f;
    private ValueAnimator animator;

    public SmallBang(Context context) {
        this(context, null);
    }

    public SmallBang(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Bursts around the given view (which must be laid out); a burst already running starts over.
     */
    public void bang(final View view) {
        if (view == null) return;
        int[] own = new int[2];
        getLocationInWindow(own);
        view.getLocationInWindow(location);
        centerX = location[0] - own[0] + view.getWidth() / 2f;
        centerY = location[1] - own[1] + view.getHeight() / 2f;
        radius = Math.max(view.getWidth(), view.getHeight());

        view.setScaleX(0.1f);
        view.setScaleY(0.1f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION)
                .setInterpolator(new OvershootInterpolator()).start();

        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 1f) return;
        // first half: the ring grows to the star's size; second half: the dots fly out and shrink
        if (progress < 0.5f) {
            float p = progress * 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius * 0.2f * (1f - p) + 1f);
            paint.setColor(COLORS[0]);
            paint.setAlpha((int) (255 * (1f - p)));
            canvas.drawCircle(centerX, centerY, radius * 0.5f * p, paint);
        } else {
            float p = (progress - 0.5f) * 2f;
            paint.setStyle(Paint.Style.FILL);
            float distance = radius * (0.5f + p * 0.5f);
            float dot = radius * 0.08f * (1f - p) + 0.5f;
            for (int i = 0; i < DOTS; i++) {
                double angle = 2 * Math.PI * i / DOTS;
                paint.setColor(COLORS[i % COLORS.length]);
                paint.setAlpha((int) (255 * (1f - p)));
                canvas.drawCircle(centerX + (float) (distance * Math.cos(angle)),
                        centerY + (float) (distance * Math.sin(angle)), dot, paint);
            }
        }
        paint.setColor(Color.TRANSPARENT);
    }
}
