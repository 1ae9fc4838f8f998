/*
 * Shows a celebration screen after a run: a confetti emitter, a blurred program background, a
 * title and subtitle that fade in, and a badge image that pops in on a spring before the program
 * name fades in. onActivityCreated reads the RunSession from the arguments and fills the views. On
 * the first display only, it starts the confetti, the intro AnimatorSet and a clap sound. When the
 * intro ends, its listener clears mAnimatorSet and starts a five-second TimerController whose
 * callback, like a tap on the background during the intro, calls gotoResultPage. onPause and
 * onResume pause and restart that timer, and onDestroyView stops the emitter, the animators, the
 * springs and the player.
 */
package com.ralvolin.moov.running.result;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.running.utils.AnimationCompleteListener;
import com.ralvolin.moov.core.running.views.ConfettiView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.running.RxRunPlayer;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.running.service.TimerController;
import com.ralvolin.moov.running.service.model.RunSession;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.utils.picasso.PicassoTarget;
import com.obmemex.moovnext.view.BlurBackgroundView;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

public class RunBadgeFragment extends BaseFragment {

    private static final String TAG = "RunBadgeFragment";
    /**
     * Milliseconds the timer waits after the intro ends before it moves to the result page on its
     * own; 5000 is five seconds.
     */
    public static final int AUTO_REDIRECT_RESULT_DURATION = 5000;
    private static final String ARGS_RUN_SESSION = "ARGS_RUN_SESSION";

    @BindView(R.id.confetti_view)
    ConfettiView mConfettiView;
    @BindView(R.id.run_badge_blur_bg)
    BlurBackgroundView mBlurBg;
    @BindView(R.id.run_badge_title)
    TextView mTvTitle;
    @BindView(R.id.run_badge_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.run_badge_badge)
    ImageView mBadge;
    @BindView(R.id.run_badge_program_name)
    TextView mTvProgramName;

    private RunSession mSession;
    private View mView;

    private AnimatorSet mAnimatorSet;
    /**
     * Set in startAnimation and never reset, so if this same instance gets a new view,
     * onActivityCreated skips the confetti, the intro and the sound.
     */
    private boolean isAnimationPlayed = false;

    /**
     * Springs created by scaleView, kept so destroyAllSprings can release them when the view is
     * torn down.
     */
    private List<Spring> mSpringList = new ArrayList<>();
    private TimerController mTimerController;
    private RunPlayerController mPlayerController;

    /**
     * The session goes into the argument bundle under ARGS_RUN_SESSION so onActivityCreated can
     * read it back, including after the system recreates the fragment.
     */
    public static RunBadgeFragment newInstance(RunSession runSession) {

        Bundle args = new Bundle();
        args.putParcelable(ARGS_RUN_SESSION, runSession);

        RunBadgeFragment fragment = new RunBadgeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        // Members are injected before super.onAttach, so they are set before the base class
        // handles the attach.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_run_badge, container, false);
        // ButterKnife.bind fills the @BindView fields from the inflated layout, and the returned
        // Unbinder is handed to the base class through bindButterKnife.
        bindButterKnife(ButterKnife.bind(this, mView));
        return mView;
    }


    @Override
    public void onDestroyView() {
        // Each running effect is stopped here (confetti, the intro set, the springs, the audio) so
        // none of them keeps driving the views being torn down.
        mConfettiView.stopEmitter();

        if (mAnimatorSet != null) {
            // Null before startAnimation and after the intro's completion listener runs, so a
            // cancel is only needed while the intro is still playing.
            mAnimatorSet.cancel();
        }
        destroyAllSprings();

        if( mPlayerController != null ){
            mPlayerController.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments or a session, the views keep their layout defaults, but the click
        // listener and the intro still run.
        if (getArguments() != null) {
            mSession = getArguments().getParcelable(ARGS_RUN_SESSION);
        }

        if (mSession != null) {
            RunProgram runProgram = mSession.getRunProgram();

            // The screen name pairs the fragment index with "digital badge | " followed by the
            // badge name.
            AnalyticsApp.Companion.getInstance().setScreenName(getFragmentIndex(), "digital badge | " + runProgram.getBadgeName());

            mBlurBg.setImage(runProgram.getBgImage());

            mBlurBg.showMask(true);


            // On success the bitmap goes into mBadge; on failure the badge becomes INVISIBLE,
            // which keeps its space in the layout.
            PicassoTarget badgeTarget = new PicassoTarget() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    mBadge.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    mBadge.setVisibility(View.INVISIBLE);
                }
            };
            // Picasso holds targets only weakly, so storing this one as the view's tag keeps it
            // reachable until the load finishes.
            mBadge.setTag(badgeTarget);
            Picasso.get()
                    .load(runProgram.getBadgeImage())
                    .into(badgeTarget);

            mTvProgramName.setText(runProgram.getBadgeName());
        }


        // A tap navigates only while the intro set is running; once its completion listener nulls
        // mAnimatorSet, taps are ignored and the timer handles navigation.
        mBlurBg.setOnClickListener(v -> {
            if(mAnimatorSet!=null) {
                L.d(TAG, "badge did click");
                gotoResultPage();
            }
        });

        // Runs once per fragment instance, because startAnimation sets isAnimationPlayed.
        if (!isAnimationPlayed) {
            mConfettiView.startEmitter(getActivity());

            // resetAnimation must come first, since it sets the hidden start values (zero alpha
            // and zero badge scale) that the animators and the spring grow from.
            resetAnimation();
            startAnimation();

            playClapSound();
        }
    }

    private void playClapSound(){
        // Loads the session's "status_clap" audio guide. bindToLifecycle ends the subscription
        // with the fragment's lifecycle, and the emitted controller is kept so onDestroyView can
        // stop it.
        RxRunPlayer.prepareAudioGuideController(getActivity(), Uri.parse(mSession.getAudioGuide("status_clap")), null, null)
                .compose(bindToLifecycle())
                .subscribe(new SimpleSubscriber<RunPlayerController>() {
                    @Override
                    public void onNext(RunPlayerController controller) {
                        mPlayerController = controller;
                        // Resumes only when the controller is not already playing.
                        if( !mPlayerController.isPlaying() ){
                            mPlayerController.resume();
                        }
                    }
                });
    }

    /**
     * Shared by the background tap and the timer callback. It pauses the timer if one exists,
     * fades the confetti out over 300 ms and asks navigation for the result page with the session;
     * any exception is printed and swallowed, which leaves the user on this screen.
     */
    private void gotoResultPage() {
        try {
            if (mTimerController != null) {
                mTimerController.pauseTimer();
            }
            mConfettiView.stopEmitter();

            ObjectAnimator.ofFloat(mConfettiView, "alpha", 0).setDuration(300).start();

            navigation.goToRunResult(mSession);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hidden start state for startAnimation: all four views are fully transparent, and the badge
     * is scaled to zero so scaleView's spring can grow it to 1.
     */
    public void resetAnimation() {
        mTvTitle.setAlpha(0);
        mTvSubtitle.setAlpha(0);
        mBadge.setAlpha(0);
        mTvProgramName.setAlpha(0);

        mBadge.setScaleX(0);
        mBadge.setScaleY(0);
    }


    /**
     * Timeline, traced: the title fades in from 1000 to 1300 ms and the subtitle from 1150 to 1450
     * ms. The badge set then waits 150 ms, so the badge fades in from 1600 to 2100 ms while its
     * spring runs. The program name fades from 2100 to 2500 ms, after which the completion
     * listener fires.
     */
    public void startAnimation() {
        isAnimationPlayed = true;
        mAnimatorSet = new AnimatorSet();

        AnimatorSet titleSet = new AnimatorSet();
        titleSet.setStartDelay(1000);

        ObjectAnimator titleAnim = ObjectAnimator.ofFloat(mTvTitle, "alpha", 0, 1).setDuration(300);
        ObjectAnimator subtitleAnim = ObjectAnimator.ofFloat(mTvSubtitle, "alpha", 0, 1).setDuration(300);
        subtitleAnim.setStartDelay(150);

        ObjectAnimator badgeAnim = ObjectAnimator.ofFloat(mBadge, "alpha", 0, 1).setDuration(500);
        // The spring scale starts when the badge's fade begins rather than when the whole set
        // starts, so the pop lines up with the fade-in.
        badgeAnim.addListener(new AnimationCompleteListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                scaleView(mBadge);
            }

            @Override
            public void onCompletion(boolean cancel) {

            }
        });

        ObjectAnimator programAnim = ObjectAnimator.ofFloat(mTvProgramName, "alpha", 0, 1).setDuration(400);
        programAnim.setStartDelay(500);

        titleSet.playTogether(titleAnim, subtitleAnim);

        AnimatorSet badgeSet = new AnimatorSet();
        badgeSet.setStartDelay(150);
        badgeSet.playTogether(badgeAnim, programAnim);

        mAnimatorSet.playSequentially(titleSet, badgeSet);
        mAnimatorSet.addListener(new AnimationCompleteListener() {
            @Override
            public void onCompletion(boolean cancel) {
                // Cleared before handleAnimationComplete, which stops background taps from
                // navigating from this point on.
                mAnimatorSet = null;
                handleAnimationComplete();
            }
        });
        mAnimatorSet.start();
    }

    /**
     * Logs the badge's on-screen bounds, then creates and starts the auto-redirect timer; this is
     * the only place mTimerController is assigned.
     */
    private void handleAnimationComplete() {
        Rect rect = new Rect();
        mBadge.getGlobalVisibleRect(rect);
        L.d("getGlobalVisibleRect :" + rect.toShortString());

        mTimerController = new TimerController(AUTO_REDIRECT_RESULT_DURATION, controller -> gotoResultPage());
        mTimerController.startTimer();

    }

    @Override
    public void onPause() {
        // Keeps the auto-redirect from counting down while the fragment is paused.
        super.onPause();
        if (mTimerController != null) {
            mTimerController.pauseTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer exists only once the intro has completed; a timer paused in onPause is
        // restarted here.
        if (mTimerController != null) {
            mTimerController.startTimer();
        }
    }

    @Override
    public boolean shouldRedirectWhenNoNetwork() {
        return false;
    }

    @Override
    public boolean handledBack() {
        // Reports the back press as handled by this fragment, and the method does nothing else
        // with it.
        return true;
    }

    @Override
    public boolean isMiniPlayerEnable() {
        return false;
    }


    /**
     * Each call makes a new SpringSystem and spring and drives the view's X and Y scale from the
     * spring's start value toward 1. The spring is recorded so onDestroyView can destroy it.
     */
    private void scaleView(View view) {
        final Spring spring = SpringSystem.create().createSpring();
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float scale = (float) spring.getCurrentValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                Log.e(TAG, "onSpringAtRest");
            }
        });
        spring.setEndValue(1);
        mSpringList.add(spring);
    }

    /**
     * Destroys every recorded spring and empties the list, so a second call does nothing.
     */
    private void destroyAllSprings() {

        for (Spring spring : mSpringList) {
            spring.destroy();
        }
        mSpringList.clear();
    }
}
