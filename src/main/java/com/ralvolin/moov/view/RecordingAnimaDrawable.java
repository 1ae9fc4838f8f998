/*
 * A custom View that draws a red filled circle centred in its bounds and, while animating, pulses
 * its opacity. startAnim builds two one-second linear ValueAnimators, one raising the shared alpha
 * field from 0 to 1 and one lowering it back, each starting the other when it ends, so the fade
 * loops. Each animator update invalidates the view, and onDraw reads alpha to colour the inner
 * circle and, unless paused, a wider translucent outer circle.
 */
package com.ralvolin.moov.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.TimeUnit;

public class RecordingAnimaDrawable extends View {

    private boolean isAnimating = false;

    //this ratio is formula : oval diameter/view width
    private float innerOvalRatio = 0.5f;
    /**
     * Outer circle diameter as a fraction of view width; at 1 it spans the full width.
     */
    private float currentOuterOvalRatio = 1f;
    /**
     * Shared by both animators and onDraw: 0 draws fully transparent, 1 fully opaque for the inner
     * circle.
     */
    private float alpha = 0f;


    //animation related define
    private float MIN_OUTER_CIRCLE_RATIO = 0.5f;
    private float STEP_SIZE = 0.01f;
    private float outerOvalCurrentRatio = innerOvalRatio;
    public enum animStatus {
        EXPANDING, SHRINKING, PAUSING
    }
    /**
     * PAUSING means idle; startAnim acts only from this state, so a second call while running does
     * nothing.
     */
    private animStatus currentStatus = animStatus.PAUSING;

    private ValueAnimator expandingAnimator = null;
    private ValueAnimator shrinkAnimator = null;

    public RecordingAnimaDrawable(Context context) {
        super(context);
    }

    public RecordingAnimaDrawable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordingAnimaDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void startAnim() {
        if (currentStatus == animStatus.PAUSING) {
            expandingAnimator = ValueAnimator.ofFloat(0, 1);
            expandingAnimator.setDuration(TimeUnit.SECONDS.toMillis(1));
            expandingAnimator.setInterpolator(new LinearInterpolator());
            expandingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alpha = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            expandingAnimator.start();

            currentStatus = animStatus.EXPANDING;
            invalidate();
            shrinkAnimator = ValueAnimator.ofFloat(1, 0);
            shrinkAnimator.setDuration(TimeUnit.SECONDS.toMillis(1));
            shrinkAnimator.setInterpolator(new LinearInterpolator());
            shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alpha = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });

            // When the fade-in ends the fade-out starts, and the listener below does the reverse,
            // giving a two-second cycle that repeats while these listeners stay attached.
            expandingAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (null != shrinkAnimator) {
                        shrinkAnimator.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            shrinkAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (null != expandingAnimator) {
                        expandingAnimator.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }

    /**
     * Switches to PAUSING so onDraw skips the outer circle, and removes the end listeners so the
     * animator now running does not start the other one; that animator is not cancelled and keeps
     * updating alpha until it finishes.
     */
    public void stopAnim() {
        currentStatus = animStatus.PAUSING;
        if (null != shrinkAnimator) {
            shrinkAnimator.removeAllListeners();
            expandingAnimator.removeAllListeners();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Inner diameter is half the view width, e.g. width 200 gives 100.
        float ovalWidth = getWidth()*innerOvalRatio;
        Paint pnt = new Paint();
        pnt.setStyle(Paint.Style.FILL);
        // E.g. alpha 0.5 gives (int)127.5 = 127, hex "7f", colour "#7fFF3535" in ARGB form.
        String alphaValue = getHex((int)(255 * alpha));
        pnt.setColor(Color.parseColor("#" + alphaValue + "FF3535"));
        RectF oval = new RectF(getOvalLeft(ovalWidth), getOvalTop(ovalWidth), getOvalRight(ovalWidth), getOvalBottom(ovalWidth));
        canvas.drawOval(oval, pnt);

        if (currentStatus != animStatus.PAUSING) {
            //draw outer oval
            float ovalOuterWidth = getWidth() * currentOuterOvalRatio;

            Paint pntOuter = new Paint();
            pntOuter.setStyle(Paint.Style.FILL);
            // Scaled by 76.5, 30% of 255, so at alpha 1 the outer circle reaches 76, hex "4c".
            String alphaOuterValue = getHex((int)(76.5f * alpha));
            pntOuter.setColor(Color.parseColor("#" + alphaOuterValue + "FF3535"));
            RectF ovalOuter = new RectF(getOvalLeft(ovalOuterWidth), getOvalTop(ovalOuterWidth), getOvalRight(ovalOuterWidth), getOvalBottom(ovalOuterWidth));
            canvas.drawOval(ovalOuter, pntOuter);
        }

    }

    /**
     * The four bounds centre a square of side ovalWidth in the view, which drawOval turns into a
     * circle; e.g. width 200, height 300, side 100 give left 50, top 100, right 150, bottom 200.
     */
    private float getOvalLeft(float ovalWidth) {
        return (getWidth()-ovalWidth)/2;
    }
    private float getOvalTop(float ovalWidth) {
        return (getHeight()-ovalWidth)/2;
    }
    private float getOvalRight(float ovalWidth) {
        return getWidth()-(getWidth()-ovalWidth)/2;
    }
    private float getOvalBottom(float ovalHeight) {
        return getHeight()-(getHeight()-ovalHeight)/2;
    }

    /**
     * Two-digit lowercase hex for a colour channel; masking with 0xFF limits the result to two
     * digits, and one-digit results are zero-padded, e.g. 5 gives "05".
     */
    private String getHex(int decInt) {
        String output = Integer.toHexString(decInt & 0xFF);
        if(output.length()==2){
            return output;
        }else{
            if(output.length()==1){
                output = "0"+output;
                return output;
            } else {
                output = "00";
            }
        }
        return output;
    }

}
