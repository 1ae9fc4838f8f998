/*
 * Shows an overlay that points at one screen position with a pulsing tap marker and a tip popup,
 * and can end with a drawn tick mark. The constructor inflates the layout, binds the child views,
 * stores the pointing position and builds the tick path. resetInitialLayout places the pointer,
 * marker and popup row at that position and sets the values the animations start from.
 * getShowAnimation grows the marker, then fades in the popup, starting the looping ring pulse and
 * the marker's click handler when that fade begins. getDismissAnimation stops the loop and fades
 * everything out; getTickDismissAnimation instead bursts the marker, pops the circle and draws the
 * tick.
 */
package com.ralvolin.moov.core.view.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.overlay.OverlayView;
import com.ralvolin.moov.core.view.path.PathView;

public class RunUpgradeOverlayView extends FrameLayout implements OverlayView {

    @BindView(R.id.view_overlay_run_upgrade_tap_point_ring)
    View mTapPointRing;
    @BindView(R.id.view_overlay_run_upgrade_tap_point_circle)
    View mTapPointCircle;
    @BindView(R.id.view_overlay_run_upgrade_tap_point)
    FrameLayout mTapPoint;
    @BindView(R.id.view_overlay_run_upgrade_pointer)
    View mPointer;
    @BindView(R.id.view_overlay_run_upgrade_circle)
    View mCircle;
    @BindView(R.id.view_overlay_run_upgrade_tick_path)
    PathView mTickPath;
    @BindView(R.id.view_overlay_run_upgrade_tips)
    TextView mTips;
    @BindView(R.id.view_overlay_run_upgrade_close)
    ImageView mClose;
    @BindView(R.id.view_overlay_run_upgrade_popup_container)
    LinearLayout mPopupContainer;
    @BindView(R.id.view_overlay_run_upgrade_root)
    LinearLayout mRoot;

    /**
     * Pointing point with y raised by half the tap marker size, never below 0.
     */
    private Point mPointingPosition;
    private int mTapPointSize;
    private int mArrowWidthSize;
    private OverlayView.Listener mListener;
    /**
     * Non-null only while the ring pulse loop exists; startLoopPointerAnim will not create a
     * second one, and getDismissAnimation cancels and clears it.
     */
    private AnimatorSet mLoopPointerAnimSet;
    private String mTipsContent;

    /**
     * Points at (0,0); the half-size shift then clamps y to 0.
     */
    public RunUpgradeOverlayView(Context context) {
        this(context, new Point(0, 0));
    }

    public RunUpgradeOverlayView(Context context, Point pointingPosition) {
        this(context, null, pointingPosition);
    }

    public RunUpgradeOverlayView(Context context, AttributeSet attrs, Point pointingPosition) {
        super(context, attrs);
        // Inflating must come before binding, because the binding looks up each child id inside
        // this view and fails if one is missing.
        inflate(context, R.layout.view_overlay_run_upgrade, this);
        ButterKnife.bind(this);

        mTapPointSize = (int) getResources().getDimension(R.dimen.click_tips_overlay_view_tap_size);
        mArrowWidthSize = (int) getResources().getDimension(R.dimen.Normal);
        // Example: y=100 with a 40px marker gives 100-20=80; y=10 gives -10, clamped to 0.
        mPointingPosition = new Point(pointingPosition.x, (int) Math.max(0, pointingPosition.y - mTapPointSize * 0.5f));

        // Tick mark drawn relative to the tick bounds
        int circlePathWidth = (int) getResources().getDimension(R.dimen.toast_overlay_view_tick_width);
        int circlePathHeight = (int) getResources().getDimension(R.dimen.toast_overlay_view_tick_height);
        // Points are fractions of the tick bounds, going left-middle, down to the bottom, then up
        // to the top right; with a width of 40 the x values are 3, 12.5 and 37.
        Path path = new Path();
        path.moveTo(circlePathWidth * 0.075f, circlePathHeight * 0.56f);
        path.lineTo(circlePathWidth * 0.3125f, circlePathHeight * 0.9f);
        path.lineTo(circlePathWidth * 0.925f, circlePathHeight * 0.083f);
        mTickPath.setPath(path);

        // A tap anywhere on the overlay turns off clicks on the marker and close button before
        // notifying the listener, which may still be null.
        this.setOnClickListener(view -> {
            setInteractionEnable(false);
            if (mListener != null) {
                mListener.onDismiss();
            }
        });
    }

    @Override
    public void resetInitialLayout() {
        mCircle.setScaleX(0);
        mCircle.setScaleY(0);
        mTickPath.setPercentage(0);
        // Centres the pointer and the marker on the pointing x by subtracting half their widths;
        // x=200 with a 40px marker puts its left edge at 180.
        mPointer.setX(getPointingPosition().x - mArrowWidthSize * 0.5f);
        mTapPoint.setX(getPointingPosition().x - mTapPointSize * 0.5f);

        FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) mRoot.getLayoutParams());
        // The popup row's vertical place comes only from this top margin, so it needs FrameLayout
        // params.
        params.setMargins(0, getPointingPosition().y, 0, 0);
        mRoot.setLayoutParams(params);

        // Zero scale and a transparent popup are where the show animation starts; a hidden ring
        // and an opaque circle are where the pulse loop starts.
        mTapPoint.setScaleX(0);
        mTapPoint.setScaleY(0);
        mPopupContainer.setAlpha(0);
        mTapPointRing.setAlpha(0);
        mTapPointCircle.setAlpha(1);
    }

    @Override
    public AnimatorSet getShowAnimation() {
        AnimatorSet showPopupAnim = new AnimatorSet();
        showPopupAnim.playTogether(fadeInAnimator(mPopupContainer, 300));
        // onAnimationStart fires only when the popup fade begins, after the 300 ms marker
        // scale-in, so the marker becomes tappable and starts pulsing only then.
        showPopupAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                startLoopPointerAnim();
                mTapPoint.setOnClickListener(view -> {
                    setInteractionEnable(false);
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        AnimatorSet showAllAnim = new AnimatorSet();
        // The marker scales from 0 to 1 over 300 ms, then the popup fades in over 300 ms, about
        // 600 ms in all.
        showAllAnim.playSequentially(
                scaleAnimator(mTapPoint, 300, 0, 0, 1),
                showPopupAnim
        );

        return showAllAnim;
    }

    @Override
    public AnimatorSet getDismissAnimation() {
        // The loop repeats forever, so it must be cancelled or it keeps changing the ring and
        // circle alpha during and after the fade.
        if (mLoopPointerAnimSet != null) {
            mLoopPointerAnimSet.cancel();
            mLoopPointerAnimSet = null;
        }

        AnimatorSet dismissAllAnim = new AnimatorSet();
        // The popup fades at once and the marker starts 150 ms later, each over 300 ms, so the
        // whole set takes 450 ms.
        dismissAllAnim.playTogether(
                fadeOutAnimator(mPopupContainer, 300),
                fadeOutAnimator(mTapPoint, 300, 150)
                );
        return dismissAllAnim;
    }

    @Override
    public Point getPointingPosition() {
        return mPointingPosition;
    }

    /**
     * May stay null; both click handlers check before calling onDismiss.
     */
    public void setListener(OverlayView.Listener listener) {
        mListener = listener;
    }

    /**
     * Affects only the marker and close button; the overlay's own click handler stays active.
     */
    private void setInteractionEnable(boolean enable) {
        mTapPoint.setClickable(enable);
        mClose.setClickable(enable);
    }

    /**
     * The ring is reset to transparent on every call, even when the loop already exists and no new
     * loop starts.
     */
    private void startLoopPointerAnim() {
        mTapPointRing.setAlpha(0);
        if (mLoopPointerAnimSet == null) {
            mLoopPointerAnimSet = new AnimatorSet();
            // Over 800 ms the ring fades in while the circle fades out, both reversing forever, so
            // the two alternate.
            ObjectAnimator ringAnimator = fadeInAnimator(mTapPointRing, 800);
            ringAnimator.setRepeatCount(Animation.INFINITE);
            ringAnimator.setRepeatMode(ValueAnimator.REVERSE);
            ObjectAnimator circleAnimator = fadeOutAnimator(mTapPointCircle, 800);
            circleAnimator.setRepeatCount(Animation.INFINITE);
            circleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mLoopPointerAnimSet.playTogether(ringAnimator, circleAnimator);
            mLoopPointerAnimSet.start();
        }
    }

    public String getTipsContent() {
        return mTipsContent;
    }

    /**
     * Stores the text for getTipsContent and shows it in the popup.
     */
    public void setTipsContent(String tipsContent) {
        this.mTipsContent = tipsContent;
        mTips.setText(tipsContent);
    }

    /**
     * The caller's listener follows the whole sequence: the marker grows from 1 to 2 while fading
     * for 250 ms, the circle scales from 0 to 1 over 250 ms, then the tick draws over 300 ms after
     * a 100 ms delay, about 900 ms in all.
     */
    public AnimatorSet getTickDismissAnimation(Animator.AnimatorListener listener) {
        mTickPath.setVisibility(View.VISIBLE);
        mCircle.setVisibility(View.VISIBLE);
        mClose.setVisibility(View.INVISIBLE);

        AnimatorSet scalePointAnim = new AnimatorSet();
        scalePointAnim.playTogether(
                scaleAnimator(mTapPoint, 250, 0, 1, 2),
                fadeOutAnimator(mTapPoint, 250)
        );

        AnimatorSet tickDismissAnim = new AnimatorSet();
        tickDismissAnim.playSequentially(
                scalePointAnim,
                scaleAnimator(mCircle, 250, 0, 0, 1),
                tickAnimator(300)
        );
        tickDismissAnim.addListener(listener);
        return tickDismissAnim;
    }

    private ObjectAnimator tickAnimator(int duration) {
        // Animates PathView's "percentage" property by name, so PathView needs a matching setter;
        // 0 to 1 draws the tick along the path.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mTickPath, "percentage", 0, 1);
        anim.setDuration(duration);
        anim.setStartDelay(100);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        return anim;
    }

    private AnimatorSet scaleAnimator(View view, int duration, int startDelay, float from, float to) {
        return scaleAnimator(view, duration, startDelay, from, to, false);
    }

    /**
     * The duration, delay and interpolator are set on the enclosing set, and its duration applies
     * to both the X and Y animators.
     */
    private AnimatorSet scaleAnimator(View view, int duration, int startDelay, float from, float to, boolean forever) {
        AnimatorSet anim = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        if (forever) {
            scaleXAnim.setRepeatCount(Animation.INFINITE);
            scaleYAnim.setRepeatCount(Animation.INFINITE);
            scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
            scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
        }
        scaleXAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleYAnim.setInterpolator(new AccelerateDecelerateInterpolator());

        anim.playTogether(scaleXAnim, scaleYAnim);
        anim.setDuration(duration);
        anim.setStartDelay(startDelay);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        return anim;
    }

    private ObjectAnimator fadeInAnimator(View view, int duration) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        anim.setDuration(duration);
        return anim;
    }

    private ObjectAnimator fadeOutAnimator(View view, int duration) {
        return fadeOutAnimator(view, duration, 0);
    }

    private ObjectAnimator fadeOutAnimator(View view, int duration, int startDelay) {
        // Only the end value is given, so the fade starts from whatever alpha the view has when it
        // starts.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0);
        anim.setDuration(duration);
        anim.setStartDelay(startDelay);
        return anim;
    }
}
