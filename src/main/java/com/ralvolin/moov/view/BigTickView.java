/*
 * Custom view that plays a tick animation. Three circle views scale in, a tick path is drawn, and
 * the title and subtitle fade and slide up; then the tick fades and the third circle grows to
 * eight times its size. init inflates and binds the layout, builds the tick Path from dimension
 * resources and hands it to the PathView, and resetAnimation puts every view in its start state.
 * playAnimation resets first and keeps its single AnimatorSet in mAnimSet, which stopAnimation
 * cancels, so only the latest run is tracked.
 */
package com.ralvolin.moov.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.LayoutUtil;
import com.ralvolin.moov.core.view.path.PathView;

public class BigTickView extends FrameLayout {

    @BindView(R.id.view_c1)
    protected View mViewC1;
    @BindView(R.id.view_c2)
    protected View mViewC2;
    @BindView(R.id.view_c3)
    protected View mViewC3;
    @BindView(R.id.view_tick_path)
    protected PathView mViewTickPath;

    @BindView(R.id.tv_title)
    protected TextView mTvTitle;
    @BindView(R.id.tv_subtitle)
    protected TextView mTvSubtitle;

    /**
     * The set from the last playAnimation, or null after stopAnimation; it is replaced on each
     * play.
     */
    protected AnimatorSet mAnimSet;

    /**
     * ******************************************************
     * constructors
     * *******************************************************
     */
    public BigTickView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public BigTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public BigTickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The three-argument constructor passes 0 for both style values; init uses only the
        // context anyway.
        init(context, attrs, 0, 0);
    }

    public BigTickView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflation must come before ButterKnife.bind, since binding looks up the children by id
        // inside this view.
        inflate(context, R.layout.view_big_tick, this);
        ButterKnife.bind(this);

        initLayout();
    }

    protected void initLayout() {
        // The dimensions are truncated to int pixels before the path is built.
        Path path = createTickPath(getContext(), (int) getResources().getDimension(R.dimen.big_tick_width), (int) getResources().getDimension(R.dimen.big_tick_height));
        mViewTickPath.setPath(path);
        resetAnimation();
    }

    public static Path createTickPath(Context context, int width, int height) {

        Path path = new Path();
        // Points are fractions of the box: with width 80 and height 60 the stroke goes (6, 33.6)
        // to (25, 54) to (74, 4.98), a short down-stroke and then a long up-stroke.
        path.moveTo(width * 0.075f, height * 0.56f);
        path.lineTo(width * 0.3125f, height * 0.9f);
        path.lineTo(width * 0.925f, height * 0.083f);
        return path;
    }

    public void resetAnimation() {
        // Cancelling first keeps a running animator from overwriting the start values set below.
        stopAnimation();

        {
            mViewC1.setScaleX(0.f);
            mViewC1.setScaleY(0.f);
            mViewC2.setScaleX(0.f);
            mViewC2.setScaleY(0.f);
            mViewC3.setScaleX(0.f);
            mViewC3.setScaleY(0.f);

            mTvTitle.setAlpha(0.f);
            // The subtitle binding is optional, so it can be null here.
            if (mTvSubtitle != null) {
                mTvSubtitle.setAlpha(0.f);
            }
            mViewTickPath.setPercentage(0.f);
            mViewTickPath.setAlpha(1.f);
            // The tick stays invisible until playAnimation shows it; percentage 0 and alpha 1 undo
            // the end state of an earlier run.
            mViewTickPath.setVisibility(INVISIBLE);
        }
    }

    public void stopAnimation() {
        if (mAnimSet != null) {
            mAnimSet.cancel();
            // Nulling after cancel makes repeated calls harmless.
            mAnimSet = null;
        }
    }

    public AnimatorSet playAnimation() {
        return playAnimation(0, null);
    }

    public AnimatorSet playAnimation(Animator.AnimatorListener listener) {
        return playAnimation(0, listener);
    }

    public AnimatorSet playAnimation(int startDelay, Animator.AnimatorListener listener) {

        {
            resetAnimation();
            mViewTickPath.setVisibility(VISIBLE);
        }

        mAnimSet = new AnimatorSet();

        // c1 c2 c3
        AnimatorSet animSetBig = new AnimatorSet();

        AnimatorSet animSet1st = scaleAnimator(mViewC1, 600);

        AnimatorSet animSet1 = new AnimatorSet();
        animSet1.playTogether(scaleAnimator(mViewC2, 400), fadeInAnimator(mViewC2, 400, 0));
        animSet1.setStartDelay(200);

        // Timeline of this group, in ms from the set's start: c1 scales from 0 to 600, c2 scales
        // and fades from 200 to 600, and c3 scales from 400 to 800.
        animSetBig.playTogether(animSet1st, animSet1, scaleAnimator(mViewC3, 400, 400));

        // title + subtitle
        AnimatorSet animSetText = new AnimatorSet();

        AnimatorSet animTitle = textViewFadeSlideAnimator(mTvTitle, 350, 750);
        // The title runs from 750 to 1100 and the subtitle from 790 to 1140, a 40 ms stagger.
        AnimatorSet animSubTitle = textViewFadeSlideAnimator(mTvSubtitle, 350, 790);

        animSetText.playTogether(animTitle, animSubTitle);

        // tick, then fade out the tick and blow up c3
        mAnimSet.playTogether(animSetBig, animSetText, tickAnimator(400, 800),
                fadeOutAnimator(mViewTickPath, 200, 1430),
                scaleAnimator(mViewC3, 400, 1437, 1.f, 8.f));

        // All parts start together and each uses its own delay. The tick draws from 800 to 1200
        // and fades from 1430 to 1630, and c3 grows from 1 to 8 between 1437 and 1837. A full run
        // therefore lasts about 1837 ms plus startDelay.
        mAnimSet.setStartDelay(startDelay);
        mAnimSet.start();

        if (listener != null) {
            mAnimSet.addListener(listener);
        }
        return mAnimSet;
    }

    protected ObjectAnimator tickAnimator(int duration, int startDelay) {
        // Drives PathView through its setPercentage setter from 0 to 1.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewTickPath, "percentage", 0.f, 1.f);
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        return objectAnimator;
    }

    protected ObjectAnimator fadeInAnimator(View targetView, int duration, int startDelay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0.f, 1.f);
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(startDelay);
        return objectAnimator;
    }

    protected ObjectAnimator fadeOutAnimator(View targetView, int duration, int startDelay) {

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1.f, 0.f);
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(startDelay);
        return objectAnimator;
    }

    protected AnimatorSet textViewFadeSlideAnimator(View targetView, int duration) {
        return textViewFadeSlideAnimator(targetView, duration, 0);
    }

    protected AnimatorSet textViewFadeSlideAnimator(View targetView, int duration, int startDelay) {

        AnimatorSet animSet = new AnimatorSet();

        ObjectAnimator animFadeIn = fadeInAnimator(targetView, duration, 0);
        // The slide target is -20 dp converted to pixels, so the text moves up from translationY
        // 0.
        ObjectAnimator animSlideUp = ObjectAnimator.ofFloat(targetView, "translationY", 0, LayoutUtil.convertDp2Pixel(getContext(), -20.f));
        animSlideUp.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.playTogether(animFadeIn, animSlideUp);

        // The set's duration overrides its children's durations, so the slide, which has no
        // duration of its own, gets the same length as the fade.
        animSet.setDuration(duration);
        animSet.setStartDelay(startDelay);

        return animSet;
    }

    protected AnimatorSet scaleAnimator(View targetView, int duration) {
        return scaleAnimator(targetView, duration, 0);
    }

    protected AnimatorSet scaleAnimator(View targetView, int duration, int startDelay) {
        return scaleAnimator(targetView, duration, startDelay, 0.f, 1.f);
    }

    /**
     * Both axes use the same from and to values, so the view scales uniformly; the shorter
     * overloads scale from 0 to 1.
     */
    protected AnimatorSet scaleAnimator(View targetView, int duration, int startDelay, float fromScale, float toScale) {
        
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(targetView, "scaleX", fromScale, toScale);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(targetView, "scaleY", fromScale, toScale);
        animScaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        animScaleY.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.playTogether(animScaleX, animScaleY);

        animSet.setDuration(duration);
        animSet.setStartDelay(startDelay);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animSet;
    }

    /**
     * ******************************************************
     * UI
     * *******************************************************
     */
    public TextView getTvTitle() {
        return mTvTitle;
    }

    public TextView getTvSubtitle() {
        return mTvSubtitle;
    }
}
