/*
 * Shows a three-two-one countdown. Three number TextViews come from an inflated layout, optionally
 * in a font loaded from an asset named by an XML attribute. They slide down into place one after
 * another, hold, and slide away, and the last one stays put. The running AnimatorSet is the shared
 * state: playAnimation does nothing while it is set and only resetAnimation clears it, so a
 * finished countdown must be reset before it plays again.
 */
package com.ralvolin.moov.activities.running.views.countdown;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvolin.moov.R;

import java.util.ArrayList;
import java.util.List;

public class CountDownView extends FrameLayout {

    private AnimatorSet mAnimatorSet;
    /**
     * Filled by setupViews in the order one, two, three; playAnimation reads indices 0 to 2.
     */
    private List<TextView> mTextViews = new ArrayList<>();
    /**
     * Asset path for the typeface, read from the attributes; null keeps the layout's own font.
     */
    private String mFontName;
    private int currentPosition;

    public CountDownView(Context context) {
        super(context);
        init(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void extractAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Reads only index 0 of the CountDownView styleable as the font name; the TypedArray
            // is recycled in finally even if reading fails.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView, 0, 0);

            try {
                mFontName = a.getString(0);
            } finally {
                // release
                a.recycle();
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        extractAttrs(context, attrs);
        setupViews(getContext());
    }

    /**
     * Builds one number's animation: a 200 ms slide from one view height above to rest, then
     * either an 800 ms pause and a 200 ms slide one height down, or, for the last number, an 800
     * ms hold at rest. Heights are read here, so a view not yet laid out has height 0 and does not
     * move.
     */
    private AnimatorSet numberAnimationSet(TextView textView, boolean isLast) {
        AnimatorSet numberAnimatorSet = new AnimatorSet();
        // slide element enter
        ObjectAnimator enter = ObjectAnimator.ofFloat(textView, "translationY", -textView.getHeight(), 0);
        enter.setDuration(200L);
        enter.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Makes the target visible as it starts moving, since setupViews and
                // resetAnimation leave it invisible.
                ObjectAnimator objectAnimator = (ObjectAnimator) animation;
                if (objectAnimator.getTarget() != null && objectAnimator.getTarget() instanceof View) {
                    ((TextView) objectAnimator.getTarget()).setVisibility(VISIBLE);
                }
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

        // slide element exit
        ObjectAnimator exit;
        if (!isLast) {
            exit = ObjectAnimator.ofFloat(textView, "translationY", textView.getHeight());
            exit.setDuration(200L);
            exit.setStartDelay(800L);
        } else {
            exit = ObjectAnimator.ofFloat(textView, "translationY", 0, 0);
            exit.setDuration(800L);
        }

        numberAnimatorSet.playSequentially(enter, exit);
        return numberAnimatorSet;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void playAnimation() {
        playAnimation(null);
    }

    public void resetAnimation() {
        for (TextView textView : mTextViews) {
            textView.setTranslationY(-textView.getHeight());
            textView.setVisibility(View.INVISIBLE);
        }
        if (mAnimatorSet != null) {
            // Cancelling a running AnimatorSet also delivers onAnimationEnd to its listeners, so
            // an end listener passed to playAnimation can fire here.
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    public void setupViews(Context context) {
        // Inflate view
        View countDownView = LayoutInflater.from(context).inflate(R.layout.run_countdown, null);
        addView(countDownView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // collect number views
        TextView tvCDOne = countDownView.findViewById(R.id.tv_cd_one);
        TextView tvCDTwo = countDownView.findViewById(R.id.tv_cd_two);
        TextView tvCDThree = countDownView.findViewById(R.id.tv_cd_three);

        mTextViews.add(tvCDOne);
        mTextViews.add(tvCDTwo);
        mTextViews.add(tvCDThree);

        Typeface typeface = null;
        if (mFontName != null) {
            try {
                // A missing or unreadable asset is ignored and the default typeface stays.
                typeface = Typeface.createFromAsset(getContext().getAssets(), mFontName);
            } catch (Exception ignore) {
            }
        }

        for (TextView tv : mTextViews) {
            tv.setVisibility(INVISIBLE);

            if (typeface != null) {
                tv.setTypeface(typeface);
            }
        }
    }

    public void playAnimation(@Nullable Animator.AnimatorListener endListener) {
        // ignore if an animation is already running
        if (mAnimatorSet != null) {
            return;
        }

        mAnimatorSet = new AnimatorSet();
        // slide element three enter & exit
        AnimatorSet numberThreeElementSet = numberAnimationSet(mTextViews.get(2), false);

        // slide element two enter & exit
        AnimatorSet numberTwoElementSet = numberAnimationSet(mTextViews.get(1), false);

        // slide element one enter & exit
        AnimatorSet numberOneElementSet = numberAnimationSet(mTextViews.get(0), true);

        // sequentially element animation: three -> two -> one
        mAnimatorSet.playSequentially(
                numberThreeElementSet,
                numberTwoElementSet,
                numberOneElementSet);
        // Total run: a 500 ms delay, then 1200 ms each for three and two (200 enter, 800 pause,
        // 200 exit) and 1000 ms for one, about 3.9 s.
        mAnimatorSet.setStartDelay(500L);

        // add listener
        if (endListener != null) {
            // Runs once the whole sequence has ended.
            mAnimatorSet.addListener(endListener);
        }

        // start animation
        mAnimatorSet.start();
    }
}
