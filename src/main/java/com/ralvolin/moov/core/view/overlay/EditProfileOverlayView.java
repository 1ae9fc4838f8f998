/*
 * Draws a tutorial overlay that points at a screen position with a pulsing tap marker and a popup
 * offering to edit the profile. The constructor inflates the layout, binds the child views, shifts
 * the given point into mPointingPosition and wires the click handlers. resetInitialLayout then
 * places and hides the pieces; it reads mTextContainer's measured height, so it must run after
 * measurement. getShowAnimation scales in the marker and then fades in the popup, starting an
 * endless pulse as that fade begins, while getDismissAnimation cancels the pulse and fades
 * everything out. Dismissal is reported through the listener given to setListener.
 */
package com.ralvolin.moov.core.view.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.support.annotation.NonNull;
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
import com.ralvolin.moov.base.view.OverlayView;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.core.view.path.PathView;
import com.ralvolin.moov.fragment.setting.EditProfileActivity;
import com.ralvolin.moov.fragment.setting.Setting;

public class EditProfileOverlayView extends FrameLayout implements OverlayView {
    private OverlayView.Listener mListener;
    private Point mPointingPosition;
    private int mTapPointSize;
    private int mArrowWidthSize;
    /**
     * Endless ring and circle pulse: null until the overlay is first shown and null again after
     * dismissal, so startLoopPointerAnim builds a fresh one on the next show.
     */
    private AnimatorSet mLoopPointerAnimSet;
    private String mTipsContent;
    @BindView(R.id.tap_point_ring)
    View mTapPointRing;
    @BindView(R.id.tap_point_circle)
    View mTapPointCircle;
    @BindView(R.id.tap_point)
    FrameLayout mTapPoint;
    @BindView(R.id.pointer)
    View mPointer;
    @BindView(R.id.circle)
    View mCircle;
    @BindView(R.id.tick_path)
    PathView mTickPath;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.popup_container)
    LinearLayout mPopupContainer;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.text_container)
    View mTextContainer;
    @BindView(R.id.btn)
    FrameLayout btn;

    /**
     * Context passed to EditProfileActivity.start; only the three-argument Activity constructor
     * sets it, so it stays null with the other two constructors.
     */
    Activity mActivity;

    public EditProfileOverlayView(Context context) {
        this(context, null, new Point(0, 0));
    }

    public EditProfileOverlayView(Context context, @NonNull Point pointingPosition, Activity activit) {
        this(context, null, pointingPosition);
        mActivity = activit;
    }

    public EditProfileOverlayView(Context context, AttributeSet attrs, @NonNull Point pointingPosition) {
        super(context, attrs);
        inflate(context, R.layout.view_overlay_edit_profile, this);
        ButterKnife.bind(this);
        mTapPointSize = (int) getResources().getDimension(R.dimen.click_tips_overlay_view_tap_size);
        mArrowWidthSize = (int) getResources().getDimension(R.dimen.Normal);
        // Moves the target 20 px left and up by half the marker size, clamped at 0, so the marker
        // sits over the point; for example, point (300, 100) with a tap size of 60 gives (280,
        // 70).
        mPointingPosition = new Point(pointingPosition.x - 20, (int) Math.max(0, pointingPosition.y - mTapPointSize * 0.5f));

        int tickSize = (int) getResources().getDimension(R.dimen.toast_overlay_view_tick_width);
        int tickHeight = (int) getResources().getDimension(R.dimen.toast_overlay_view_tick_height);
        // The tick is two strokes through fractions of the tick box: from the left middle down to
        // the lower left third, then up to the top right.
        Path path = new Path();
        path.moveTo(tickSize * 0.075f, tickHeight * 0.56f);
        path.lineTo(tickSize * 0.3125f, tickHeight * 0.90f);
        path.lineTo(tickSize * 0.925f, tickHeight * 0.083f);
        mTickPath.setPath(path);

        // Tapping anywhere on the overlay first makes the marker and close view unclickable, so
        // taps during the dismiss animation cannot reach them, and then asks the listener to
        // dismiss.
        setOnClickListener(v -> {
            setInteractionEnable(false);
            if (mListener != null) {
                mListener.onDismiss();
            }
        });

        // Logging and dismissal happen only when a listener is set, but either the editor screen
        // or the online-only dialog opens regardless, chosen by Setting.isOfflineMode.
        btn.setOnClickListener(view -> {
            if (mListener != null) {
                GAEvent.EditProfile("click_edit", "popup_tutorial").post();
                mListener.onDismiss();
            }
            if(!Setting.isOfflineMode()){
                EditProfileActivity.start(mActivity);
            }else{
                DialogUtils.createEditUserNeedOnlineDialog(getContext()).show();
            }
        });
    }

    @Override
    public void resetInitialLayout() {
        mCircle.setScaleX(0f);
        mCircle.setScaleY(0f);
        mTickPath.setPercentage(0f);

        // Centres the arrow and the marker horizontally on the pointing x by subtracting half of
        // each width.
        mPointer.setX(getPointingPosition().x - mArrowWidthSize * 0.5f);
        mTapPoint.setX(getPointingPosition().x - mTapPointSize * 0.5f);

        LayoutParams lp = (LayoutParams) mRoot.getLayoutParams();
        // Places the popup above the point, with a top margin of pointing y minus the text block
        // height minus 40; for example, y 70 and height 120 give -90, so the popup can extend past
        // the parent's top.
        lp.setMargins(0, getPointingPosition().y - mTextContainer.getMeasuredHeight() - 40, 0, 0);
        mRoot.setLayoutParams(lp);


        // These start hidden so the show animation can scale and fade them in; the inner circle
        // starts opaque because the pulse fades it down from 1.
        mTapPoint.setScaleX(0f);
        mTapPoint.setScaleY(0f);
        mPopupContainer.setAlpha(0f);
        mTapPointRing.setAlpha(0f);
        mTapPointCircle.setAlpha(1f);
    }

    @Override
    public AnimatorSet getShowAnimation() {
        AnimatorSet slideDownFadeSet = new AnimatorSet();

        slideDownFadeSet.playTogether(
                fadeInAnimator(mPopupContainer, 300)
        );

        // The pulse and the marker's own click listener start only when the popup fade begins,
        // after the 300 ms marker scale, so the growing marker has no listener of its own yet.
        slideDownFadeSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                startLoopPointerAnim();
                mTapPoint.setOnClickListener(v -> {
                    setInteractionEnable(false);
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animation) { }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });

        AnimatorSet animSet = new AnimatorSet();
        // The marker scales from 0 to 1 over 300 ms, then the popup fades in over 300 ms, for
        // about 600 ms in all.
        animSet.playSequentially(
                scaleAnimator(mTapPoint, 300, 0, 0f, 1f),
                slideDownFadeSet);
        return animSet;
    }

    @Override
    public AnimatorSet getDismissAnimation() {
        // Cancelling stops the infinite pulse, which would otherwise keep running after dismissal;
        // clearing the field lets a later show create a new one.
        if (mLoopPointerAnimSet != null) {
            mLoopPointerAnimSet.cancel();
            mLoopPointerAnimSet = null;
        }

        AnimatorSet animSet = new AnimatorSet();
        // The marker fade starts 150 ms after the popup fade, so the dismissal takes 450 ms.
        animSet.playTogether(
                fadeOutAnimator(mPopupContainer, 300),
                fadeOutAnimator(mTapPoint, 300, 150));
        return animSet;
    }

    @Override
    public Point getPointingPosition() {
        return mPointingPosition;
    }

    @Override
    public void setListener(OverlayView.Listener listener) {
        mListener = listener;
    }

    private void setInteractionEnable(boolean isEnabled) {
        mTapPoint.setClickable(isEnabled);
        mClose.setClickable(isEnabled);
    }

    private void startLoopPointerAnim() {
        mTapPointRing.setAlpha(0f);

        // The pulse is built once per showing: the ring and circle fade in opposite directions
        // over 800 ms and reverse forever, so one brightens as the other dims.
        if (mLoopPointerAnimSet == null) {
            int duration = 800;
            mLoopPointerAnimSet = new AnimatorSet();
            ObjectAnimator fadeInAnim = fadeInAnimator(mTapPointRing, duration);
            fadeInAnim.setRepeatCount(Animation.INFINITE);
            fadeInAnim.setRepeatMode(ValueAnimator.REVERSE);
            ObjectAnimator fadeOutAnim = fadeOutAnimator(mTapPointCircle, duration);
            fadeOutAnim.setRepeatCount(Animation.INFINITE);
            fadeOutAnim.setRepeatMode(ValueAnimator.REVERSE);
            mLoopPointerAnimSet.playTogether(fadeInAnim, fadeOutAnim);
            mLoopPointerAnimSet.start();
        }
    }

    private AnimatorSet scaleAnimator(View v, int duration, int delay, float fromValue, float toValue) {
        return scaleAnimator(v, duration, delay, fromValue, toValue, false);
    }

    /**
     * Scales both axes together from fromValue to toValue; with repeat set they bounce back and
     * forth without end, and the duration and delay apply to the whole set.
     */
    private AnimatorSet scaleAnimator(View v, int duration, int delay, float fromValue, float toValue, boolean repeat) {
        AnimatorSet scaleUpSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", fromValue, toValue);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", fromValue, toValue);

        if (repeat) {
            scaleXAnimator.setRepeatCount(Animation.INFINITE);
            scaleYAnimator.setRepeatCount(Animation.INFINITE);
            scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }

        scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        scaleUpSet.playTogether(scaleXAnimator, scaleYAnimator);
        scaleUpSet.setDuration(duration);
        scaleUpSet.setStartDelay(delay);
        scaleUpSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return scaleUpSet;
    }

    private ObjectAnimator fadeInAnimator(View v, int duration) {
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        fadeAnimator.setDuration(duration);
        return fadeAnimator;
    }

    private ObjectAnimator fadeOutAnimator(View v, int duration) {
        return fadeOutAnimator(v, duration, 0);
    }

    private ObjectAnimator fadeOutAnimator(View v, int duration, int delay) {
        // With a single value the fade runs from the view's current alpha to 0, so a partly faded
        // view does not jump back to full opacity first.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(v, "alpha", 0f);
        fadeAnimator.setDuration(duration);
        fadeAnimator.setStartDelay(delay);
        return fadeAnimator;
    }
}
