/*
 * Rains confetti from two invisible 1 × 1 anchor views, using the Leonids particle library. The
 * anchors sit 48 dp above the top edge, one at x 0 and one at the display width. `startEmitter`
 * attaches ten particle systems to the anchors, each emitting one particle per second, and
 * `stopEmitter` cancels them all. The `isEmitting` flag makes repeated starts do nothing until a
 * stop.
 */
package com.ralvolin.moov.core.running.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.utils.unit.Dp;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.List;

public class ConfettiView extends FrameLayout {

    private View mLeftView;
    private View mRightView;
    private List<ParticleSystem> emitters = new ArrayList<>();
    private boolean isEmitting;

    public ConfettiView(Context context) {
        super(context);
        init(context, null);
    }

    public ConfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mLeftView = new View(context);
        addView(mLeftView, new LayoutParams(1, 1));
        mLeftView.setY(-Dp.toPx(48));

        mRightView = new View(context);
        addView(mRightView, new LayoutParams(1, 1));

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The display width comes from the window manager, so the right anchor lines up with the
        // screen edge rather than this view's own width.
        mRightView.setX(size.x);
        mRightView.setY(-Dp.toPx(48));
    }


    public void startEmitter(Activity activity) {

        if (isEmitting)
            return;

        isEmitting = true;

        // Left-anchor systems use angles between 0 and 90, and right-anchor systems use angles
        // between 90 and 180, so the two streams mirror each other. The last argument becomes the
        // rotation speed, not the travel speed.
        addEmitter(activity, mLeftView, R.drawable.confetti_red, 0, 90, 144);
        addEmitter(activity, mLeftView, R.drawable.confetti_blue, 10, 80, 144);
        addEmitter(activity, mRightView, R.drawable.confetti_white, 90, 180, 244);
        addEmitter(activity, mRightView, R.drawable.confetti_yellow, 90, 170, 244);
        addEmitter(activity, mRightView, R.drawable.confetti_green, 100, 180, 244);

        addEmitter(activity, mLeftView, R.drawable.confetti_green, 0, 90, 144);
        addEmitter(activity, mLeftView, R.drawable.confetti_yellow, 10, 80, 144);
        addEmitter(activity, mRightView, R.drawable.confetti_white, 90, 180, 244);
        addEmitter(activity, mRightView, R.drawable.confetti_blue, 90, 170, 244);
        addEmitter(activity, mRightView, R.drawable.confetti_red, 100, 180, 244);

    }

    private void addEmitter(Activity activity, View view, int resource,
                            int minAngle, int maxAngle, int speed) {
        addEmitter(activity, view, resource, minAngle, maxAngle, speed, true);
    }

    private void addEmitter(Activity activity, View view, int resource,
                            int minAngle, int maxAngle, int speed, boolean isEmit) {

        // Each system holds at most 15 particles, each living 3000 ms and fading over its last 500
        // ms. The small acceleration at angle 90 pulls every particle the same way.
        ParticleSystem particle = new ParticleSystem(activity, 15, resource, 3000)
                .setSpeedModuleAndAngleRange(0.1f, 0.2f, minAngle, maxAngle)
                .setRotationSpeed(speed)
                .setAcceleration(0.00002f, 90)
                .setFadeOut(500);
        emitters.add(particle);

        if (isEmit) {
            particle.emit(view, 1);
        }

    }

    /**
     * Clearing the list and the flag lets a later `startEmitter` build a fresh set instead of
     * piling new systems onto cancelled ones.
     */
    public void stopEmitter() {

        for (ParticleSystem particle : emitters) {
            particle.stopEmitting();
            particle.cancel();
        }
        emitters.clear();
        isEmitting = false;
    }

}
