/*
 * Runs the on-screen player for a running workout. It builds a shared player frame, inserts a
 * layout chosen by the subclass, and starts and binds RunPlayerService using the session passed in
 * the arguments. Once connected, it asks the service to load the program and start the countdown.
 * Store change events passed to onRunSessionStoreChange then drive the UI: the countdown, the
 * start of running or cool-down, the pause and resume overlays, the timer digits, track info, the
 * star state and navigation when the run finishes. Button presses go back to the service through
 * createAction. Clicks are ignored while the single shared mCurrentAnimator is running.
 */
package com.ralvolin.moov.running.player.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.App;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.SmallBang;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.running.utils.AnimationCompleteListener;
import com.ralvolin.moov.core.running.utils.unit.Dp;
import com.ralvolin.moov.core.running.views.CustomFontTextView;
import com.ralvolin.moov.core.running.views.LongPressConfirmView;
import com.ralvolin.moov.core.running.views.countdown.CountDownView;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.ScrollTextView;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.running.service.RunPlayerService;
import com.ralvolin.moov.running.service.action.ActionsCreator;
import com.ralvolin.moov.running.service.dispatcher.Dispatcher;
import com.ralvolin.moov.running.service.model.RunSession;
import com.ralvolin.moov.running.service.store.RunSessionStore;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.view.ConfirmDialog;
import com.obmemex.moovnext.view.BlurBackgroundView;

import hk.norrezo.dialog.FinishRunDialog;

import rx.functions.Action1;

/**
 * Acts as its own ServiceConnection, so the same object is passed to RunPlayerService.start and
 * stop. Subclasses supply the content layout, extra view binding and dispatcher registration.
 */
public abstract class BaseRunPlayerFragment extends BaseFragment implements ServiceConnection {

    public static final String TAG = "BaseRunPlayerFragment";

    /**
     * Argument key for the RunSession parcelable read in onActivityCreated. If there are no
     * arguments, the service is never started or bound.
     */
    protected static final String ARGS_RUN_SESSION = "EXTRA_RUN_SESSION";

    @BindView(R.id.fragment_run_player_base_bg)  protected View mBaseBg;
    @BindView(R.id.fragment_run_player_blur_bg)  protected BlurBackgroundView mBlurBg;
    @BindView(R.id.fragment_run_player_header)   protected LinearLayout mHeader;
    @BindView(R.id.fragment_toolbar)             ToolbarView mToolbar;
    @BindView(R.id.fragment_run_player_container)protected FrameLayout mContainer;
    @BindView(R.id.fragment_run_player_countdown)protected CountDownView mCountDownView;
    @BindView(R.id.fragment_run_player_title)    protected ScrollTextView mTvTitle;
    @BindView(R.id.fragment_run_player_subtitle) protected TextView mTvSubtitle;
    @BindView(R.id.fragment_run_player_pause)    protected ImageButton mBtnPause;
    @BindView(R.id.fragment_run_player_resume)   protected FrameLayout mBtnResume;
    @BindView(R.id.fragment_run_player_skip)     protected ImageButton mBtnSkip;
    @BindView(R.id.fragment_run_player_star)     protected ImageButton mBtnStar;
    @BindView(R.id.fragment_run_player_end)      protected LongPressConfirmView mBtnEnd;
    @BindView(R.id.fragment_run_player_dim_overlay) protected View mDimOverlay;
    @BindView(R.id.fragment_run_player_overlay_control_group) protected View mOverlayControlGroup;
    @BindView(R.id.fragment_run_player_control_group) protected RelativeLayout mControlGroup;
    @BindView(R.id.fragment_run_player_program_title) protected TextView mTvProgramTitle;
    @BindView(R.id.fragment_run_player_timer_icon) protected ImageView mTimerIcon;
    @BindView(R.id.fragment_run_player_timer_hh) protected CustomFontTextView mTvTimerHH;
    @BindView(R.id.fragment_run_player_timer_co2) protected CustomFontTextView mTvTimerCo2;
    @BindView(R.id.fragment_run_player_timer_mm) protected CustomFontTextView mTvTimerMM;
    @BindView(R.id.fragment_run_player_timer_co1) protected CustomFontTextView mTvTimerCo1;
    @BindView(R.id.fragment_run_player_timer_ss) protected CustomFontTextView mTvTimerSS;

    /**
     * Bound from an id in a different R class. Here it is used only for the burst effect when a
     * track becomes starred.
     */
    @BindView(hk.norrezo.therapy.R.id.bang)
    public SmallBang mSmallBangView;

    /**
     * True from pausePlayer until resumePlayer. It makes repeated pause or resume events no-ops,
     * so the overlay animations are not replayed.
     */
    protected boolean mIsPauseUI;

    @SuppressWarnings("WeakerAccess")
    protected View mView;

    /**
     * The one transition animation currently tracked. Completion listeners clear it, and
     * isAnimatorRunning reads it to block clicks.
     */
    protected Animator mCurrentAnimator;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. Handlers that call
     * getRunSession on it assume it is non-null.
     */
    protected RunPlayerService mService;

    /**
     * Cleared both on disconnect and in onDestroyView after stopping the service. createAction
     * checks it, so actions issued after either point are dropped.
     */
    protected boolean mBounded;

    protected Content mPlayingContent;

    /**
     * Set when finishRun hands the session to a result or badge screen.
     */
    protected boolean mIsFinishedRun;

    /**
     * Registers the dispatcher before issuing the first actions, so the subclass hookup exists
     * before loadProgram and startCountDown run.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        L.d(TAG, "onServiceConnected");
        mBounded = true;
        // Assumes the binder is RunPlayerService.PlayerBinder. Any other binder type throws a
        // ClassCastException here.
        mService = ((RunPlayerService.PlayerBinder) service).getService();
        registerDispatcher(mService.getDispatcher());
        createAction(ActionsCreator::loadProgram);
        createAction(ActionsCreator::startCountDown);
    }

    @Override public void onServiceDisconnected(ComponentName name) {
        L.d(TAG, "onServiceDisconnected");
        mBounded = false;
        mService = null;
    }

    /**
     * Calls the action only while bound and while the service exposes an ActionsCreator. Otherwise
     * the action is silently discarded, not queued, so taps before connection or after destroy
     * have no effect.
     */
    protected void createAction(Action1<ActionsCreator> action) {
        if (mBounded && mService != null && mService.getActionsCreator() != null) {
            action.call(mService.getActionsCreator());
        }
    }

    abstract void registerDispatcher(Dispatcher dispatcher);

    /**
     * Dispatches on the event's type string, and unknown types fall through with no effect. It
     * exits when the fragment is not added, because the views and getColor need an attached
     * fragment.
     */
    protected void onRunSessionStoreChange(RunSessionStore.RunSessionStoreChangeEvent event) {
        if (!isAdded()) {
            return;
        }
        // Read for every event but used only by load-program and TIMER_ON_TICK. It dereferences
        // mService, so events must not arrive while unbound.
        RunSession session = mService.getRunSession();
        switch (event.getType()) {
            case "load-program":
                // Each case casts the event payload to its own type. A payload of the wrong type
                // throws a ClassCastException.
                RunProgram program = (RunProgram) event.getData();
                RunPlayerConfig.storeRunSession(session);
                mTvProgramTitle.setText(program.getTitle());
                break;
            case "start-countdown":
                startCountDown();
                break;
            // Applies the mode to the UI first, then asks the service to start the timer.
            case "start-running":
                startPlayer((Integer) event.getData());
                createAction(ActionsCreator::startTimer);
                break;
            case "pause-player":
                pausePlayer((Integer) event.getData());
                break;
            case "resume-player":
                resumePlayer((Integer) event.getData());
                break;
            // Acts only when a mode payload is present. It first takes the UI out of the pause
            // overlay, then asks about cool-down. Confirm stores the choice as enabled and starts
            // cooling. Cancel stores it as disabled and ends the player.
            case "end-player":
                if (event.getData() != null) {
                    resumePlayer((Integer) event.getData());
                    RunCoolDownDialog coolDownDialog = RunCoolDownDialog.newInstance();
                    App.AppComponent().getClientInfo();
                    coolDownDialog.setCallback(new ConfirmDialog.Callback() {
                        @Override public void onDialogClickConfirm() {
                            RunPlayerConfig.setCoolDownEnabled(true);
                            createAction(ActionsCreator::startCooling);
                        }

                        @Override public void onDialogClickCancel() {
                            RunPlayerConfig.setCoolDownEnabled(false);
                            createAction(ActionsCreator::endPlayer);
                        }
                    });
                    coolDownDialog.show(getFragmentManager(), "COOL_DOWN");
                    GAEvent.PopupReminder("popup", "/running/cooldown").post();
                }
                break;
            case "finish-running":
                finishRun();
                break;
            // Case labels mix lower-case and upper-case styles and must match the event type
            // exactly.
            case "TRACK_UPDATE":
                setPlayingContent((Content) event.getData());
                break;
            // The burst plays only when the payload is true. The selected state follows the
            // payload either way.
            case "toggle-star":
                if ((Boolean) event.getData()) {
                    mSmallBangView.bang(mBtnStar);
                }
                mBtnStar.setSelected((Boolean) event.getData());
                break;
            case "start-timer":
                break;
            // Converts display time from milliseconds to whole seconds by integer division, for
            // example 75500 ms becomes 75. setTimerTime then lays out the formatted string by its
            // shape.
            case "TIMER_ON_TICK":
                boolean isPause = (boolean) event.getData();
                long seconds = session.getDisplayTime() / 1000L;
                setTimerTime(Text.getTimeStringFromSecond((int) seconds));
                break;
            case "PROGRAM_BPM_UPDATE":
                int value = (int) event.getData();
                // The lambda captures value, which is why it is held in a local. The BPM is sent
                // straight back to the service.
                createAction(actionsCreator -> actionsCreator.updateBPM(value));
                break;
        }
    }

    /**
     * Picks a layout from the string's shape. "01:02:03" shows all five views with HH=01, MM=02,
     * SS=03. "02:03" sets the hour digits and their colon to GONE, so they take no space, and sets
     * MM=02, SS=03. Any other shape, such as "1:02", makes every view INVISIBLE, keeping its
     * space, and blanks the digits with a space. The colon views' text is never set here.
     */
    private void setTimerTime(final String time) {
        if (time.matches("^(\\d{2}:\\d{2}:\\d{2})$")) {
            mTvTimerHH.setVisibility(View.VISIBLE);
            mTvTimerCo2.setVisibility(View.VISIBLE);
            mTvTimerMM.setVisibility(View.VISIBLE);
            mTvTimerCo1.setVisibility(View.VISIBLE);
            mTvTimerSS.setVisibility(View.VISIBLE);

            String[] theTime = time.split(":");
            mTvTimerHH.setText(theTime[0]);
            mTvTimerMM.setText(theTime[1]);
            mTvTimerSS.setText(theTime[2]);

        } else if (time.matches("^(\\d{2}:\\d{2})$")) {
            mTvTimerHH.setVisibility(View.GONE);
            mTvTimerCo2.setVisibility(View.GONE);
            mTvTimerMM.setVisibility(View.VISIBLE);
            mTvTimerCo1.setVisibility(View.VISIBLE);
            mTvTimerSS.setVisibility(View.VISIBLE);

            String[] theTime = time.split(":");
            mTvTimerMM.setText(theTime[0]);
            mTvTimerSS.setText(theTime[1]);

        } else {
            mTvTimerHH.setVisibility(View.INVISIBLE);
            mTvTimerCo2.setVisibility(View.INVISIBLE);
            mTvTimerMM.setVisibility(View.INVISIBLE);
            mTvTimerCo1.setVisibility(View.INVISIBLE);
            mTvTimerSS.setVisibility(View.INVISIBLE);

            mTvTimerHH.setText(" ");
            mTvTimerMM.setText(" ");
            mTvTimerSS.setText(" ");
        }

    }

    /**
     * Colours the two colon views as well as the digits, so the whole timer changes tone together.
     */
    private void setTimerColor(int color) {
        mTvTimerHH.setTextColor(color);
        mTvTimerCo2.setTextColor(color);
        mTvTimerMM.setTextColor(color);
        mTvTimerCo1.setTextColor(color);
        mTvTimerSS.setTextColor(color);
    }

    /**
     * Inflates the shared frame and binds it first, because mContainer must exist before the
     * subclass layout is added. The content is inflated without a parent, so its root layout
     * params are replaced by match-parent width and wrap-content height.
     */
    @Override @SuppressWarnings("ConstantConditions")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_run_player, container, false);
        bindButterKnife(ButterKnife.bind(this, mView));
        View contentLayout = inflater.inflate(getContentLayout(), null, false);
        mContainer.addView(contentLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A clickable root consumes touches that reach it, so they do not pass through to views
        // under the fragment.
        mView.setClickable(true);

        // The cast fails if the host is not MainActivity. The exception is swallowed so the player
        // still opens, just without the drawer lock.
        try {
            // lock the drawer closed while running
            ((MainActivity) getActivity()).setDrawerLockMode(1);
        } catch (Exception ignored) {
        }

        return mView;
    }

    /**
     * The service is started with this fragment as its connection, and onServiceConnected
     * continues the flow from there. The view setup below runs without waiting for the connection.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mToolbar.setNavigationOnClickListener(view -> onClosePress());
        if (getArguments() != null) {
            RunSession session = getArguments().getParcelable(ARGS_RUN_SESSION);
            RunPlayerService.start(getActivity(), this, session);
        }

        // Sets the running tone first so the screen starts dark. startPlayer and resumePlayer
        // switch it to cooling later.
        changeOverlayColorTone(true);
        bindViews();
        initListeners();
        // Posted so the countdown is shown and reset after layout. The isAdded check covers the
        // fragment being detached before the post runs.
        mCountDownView.post(() -> {
            if (!isAdded()) {
                return;
            }
            mCountDownView.setVisibility(View.VISIBLE);
            mCountDownView.resetAnimation();
        });

        // Starts with the short minutes:seconds layout so the hour views are hidden before the
        // first tick.
        setTimerTime("00:00");

        registerSharedPreferenceChange(Setting.getSharedPreferences());
    }

    @Override public boolean isMiniPlayerEnable() {
        return false;
    }

    protected abstract int getContentLayout();

    protected abstract void bindViews();

    /**
     * Every click is ignored while a transition is animating, which stops taps mid-animation from
     * sending conflicting actions. The end button has both a click listener and a confirm
     * listener, and both end the player.
     */
    protected void initListeners() {
        mBtnStar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!isAnimatorRunning()) {
                    toggleStar();
                }
            }
        });
        mBtnSkip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!isAnimatorRunning()) {
                    skipSong();
                }
            }
        });
        mBtnEnd.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!isAnimatorRunning()) {
                    fireEndPlayer();
                }
            }
        });
        mBtnPause.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!isAnimatorRunning()) {
                    firePausePlayer();
                }
            }
        });
        mBtnResume.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!isAnimatorRunning()) {
                    fireResumePlayer();
                }
            }
        });
        mBtnEnd.setOnConfirmListener(view -> fireEndPlayer());
    }

    /**
     * Disables end and resume and dims the overlay controls so the request cannot be repeated.
     * startPlayer restores all three.
     */
    private void fireEndPlayer() {
        mBtnEnd.setEnabled(false);
        mBtnResume.setEnabled(false);
        mOverlayControlGroup.setAlpha(0.5f);
        createAction(ActionsCreator::endPlayer);
    }

    /**
     * Resumes only while the resume button is enabled, so it does nothing after an end request.
     * handledBack relies on this too. Exceptions are printed, not thrown.
     */
    private void fireResumePlayer() {
        try {
            if (mBtnResume.isEnabled()){
                createAction(ActionsCreator::resumeTimer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void firePausePlayer() {
        createAction(ActionsCreator::pauseTimer);
    }

    /**
     * Logs the quick-quit popup, then shows a confirmation. Positive ends the run without
     * cool-down, negative logs and dismisses, and any other button is ignored.
     */
    private void fireForceFinishPlayer() {
        GAEvent.Running("fast_quit", "/running/player/fast_quit_popup").post();

        FinishRunDialog dialog = new FinishRunDialog();
        dialog.setCallback(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    GAEvent.Running("fast_quit_popup", "/running/fast_quit_popup/ok").post();
                    createAction(ActionsCreator::endPlayerWithoutCoolDown);
                } else if (which == DialogAction.NEGATIVE) {
                    GAEvent.Running("fast_quit_popup", "/running/fast_quit_popup/cancel").post();
                    dialog.dismiss();
                }
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "DialogFragment");
    }

    /**
     * Stops and unbinds the service only if still bound, then clears the flag so createAction
     * drops later actions. The drawer unlock mirrors the lock taken in onCreateView.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (mBounded) {
            RunPlayerService.stop(getContext(), this);
            mBounded = false;
        }
        unregisterSharedPreferenceChange(Setting.getSharedPreferences());
        try {
            // unlock the drawer again
            ((MainActivity) getActivity()).setDrawerLockMode(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs after layout. It plays the countdown, then fades the view from 1 to 0 over 500 ms as
     * the tracked animator, cancelling any earlier one. Only when the fade ends does it hide the
     * view and ask the service to start running. Each step checks isAdded because the fragment can
     * be removed mid-sequence.
     */
    public void startCountDown() {
        L.d(TAG, "startCountDown");
        mCountDownView.post(() -> {
            if (!isAdded()) {
                return;
            }
            mCountDownView.setVisibility(View.VISIBLE);
            mCountDownView.resetAnimation();
            mCountDownView.playAnimation(new AnimationCompleteListener() {
                @Override public void onCompletion(boolean isInterrupted) {
                    if (!isAdded()) {
                        return;
                    }
                    cancelCurrentAnimation();
                    mCurrentAnimator = fadeView(mCountDownView, 1F, 0.0F, 500);
                    mCurrentAnimator.addListener(new AnimationCompleteListener() {
                        @Override public void onCompletion(boolean isInterrupted) {
                            if (!isAdded()) {
                                return;
                            }
                            mCurrentAnimator = null;
                            mCountDownView.setVisibility(View.GONE);
                            createAction(ActionsCreator::startRunning);
                        }
                    });
                    mCurrentAnimator.start();
                }
            });
        });
    }

    /**
     * Re-enables the controls that fireEndPlayer disabled. Mode 2 switches to cool-down styling:
     * analytics screen name, grey icons, hidden subclass container, cool-down title and cooling
     * tone. Other modes change nothing else, so any earlier styling stays as it is.
     */
    public void startPlayer(int mode) {
        L.d(TAG, "startPlayer = " + mode);
        mBtnEnd.setEnabled(true);
        mBtnResume.setEnabled(true);
        mOverlayControlGroup.setAlpha(1.0f);

        // mode 2 is the cool down phase
        if (mode == 2) {
            L.e(TAG, "using white ui");
            AnalyticsApp.Companion.getInstance()
                    .setScreenName(getFragmentIndex(), "cool down player | " + mTvProgramTitle.getText());
            mControlGroup.setBackgroundColor(getColor(R.color.White20));
            mBtnPause.setImageResource(R.drawable.btn_runplayer_pause_grey);
            mBtnStar.setImageResource(R.drawable.btn_runplayer_collect_selector_grey);
            mBtnSkip.setImageResource(R.drawable.btn_runplayer_skip_grey);
            mContainer.setVisibility(View.GONE);

            mTvProgramTitle.setText(R.string.run_player_cool_down);

            changeOverlayColorTone(false);
        }
    }

    /**
     * true selects the dark running palette and false the light cooling one. The toolbar style
     * numbers are passed through unchanged. The isAdded guard protects the getColor calls.
     */
    private void changeOverlayColorTone(boolean isRunningTone) {
        if (!isAdded()) {
            return;
        }

        if (isRunningTone) {
            mToolbar.setStyle(4);
            mBaseBg.setBackgroundColor(getColor(R.color.Black40));
            mTvTitle.setTextColor(getColor(R.color.run_player_running_title));
            mTvSubtitle.setTextColor(getColor(R.color.run_player_running_subtitle));
            mTimerIcon.setImageResource(R.drawable.ico_general_timer);
            setTimerColor(getColor(R.color.run_player_running_title));
            mTvProgramTitle.setTextColor(getColor(R.color.run_player_running_subtitle));
        } else {
            mToolbar.setStyle(8);
            mBaseBg.setBackgroundColor(getColor(R.color.White40));
            mTvTitle.setTextColor(getColor(R.color.run_player_cooling_title));
            mTvSubtitle.setTextColor(getColor(R.color.run_player_cooling_subtitle));
            mTimerIcon.setImageResource(R.drawable.ico_general_timer_grey);
            setTimerColor(getColor(R.color.run_player_cooling_title));
            mTvProgramTitle.setTextColor(getColor(R.color.run_player_cooling_subtitle));
        }
    }

    /**
     * Forces the running tone even during cool-down, and resumePlayer restores the tone by mode.
     * Over 200 ms the overlay fades in, end slides from +35 dp to 0, resume slides from -35 dp to
     * 0, and skip, pause and star fade out. The views are made visible first so their fade-in can
     * be seen.
     */
    public void pausePlayer(int mode) {
        L.d(TAG, "pausePlayer");
        if (mIsPauseUI) {
            return;
        }
        mIsPauseUI = true;
        changeOverlayColorTone(true);
        mDimOverlay.setVisibility(View.VISIBLE);
        mOverlayControlGroup.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                fadeView(mDimOverlay, 0, 1, 200),
                fadeView(mOverlayControlGroup, 0, 1, 200),

                moveView(mBtnEnd, "x", Dp.toPx(35), 0, 200),
                moveView(mBtnResume, "x", Dp.toPx(-35), 0, 200),

                fadeView(mBtnSkip, 1, 0, 200),
                fadeView(mBtnPause, 1, 0, 200),
                fadeView(mBtnStar, 1, 0, 200)
        );
        animatorSet.addListener(new AnimationCompleteListener() {
            @Override public void onCompletion(boolean isInterrupted) {
                if (!isAdded()) {
                    return;
                }
                mCurrentAnimator = null;
            }
        });
        animatorSet.start();
        mCurrentAnimator = animatorSet;
    }

    /**
     * Undoes pausePlayer and does nothing when not paused. It cancels any animation still running,
     * such as an unfinished pause. Buttons slide back out over 250 ms while the overlay fades out
     * and the playback buttons fade in over 300 ms, so the whole set lasts 300 ms.
     */
    public void resumePlayer(int mode) {
        if (!mIsPauseUI) {
            return;
        }
        mIsPauseUI = false;
        mBtnEnd.resetButton();
        cancelCurrentAnimation();

        AnimatorSet mainAnimatorSet = new AnimatorSet();

        AnimatorSet secondAnimatorSet = new AnimatorSet();
        secondAnimatorSet.playTogether(
                moveView(mBtnEnd, "x", 0, Dp.toPx(35), 250),
                moveView(mBtnResume, "x", 0, Dp.toPx(-35), 250)
        );

        AnimatorSet thirdAnimatorSet = new AnimatorSet();

        ObjectAnimator overlayDimView = fadeView(mDimOverlay, 1, 0, 300);
        ObjectAnimator overlayControlGroup = fadeView(mOverlayControlGroup, 1, 0, 300);
        // Sets the tone only after the overlay has faded, so the change is not seen on the visible
        // overlay. Mode 2 gives cooling and anything else gives running. changeOverlayColorTone
        // checks isAdded itself.
        overlayControlGroup.addListener(new AnimationCompleteListener() {
            @Override public void onCompletion(boolean isInterrupted) {
                changeOverlayColorTone(mode != 2);
            }
        });

        thirdAnimatorSet.playTogether(overlayDimView,
                overlayControlGroup,
                fadeView(mBtnSkip, 0, 1, 300),
                fadeView(mBtnPause, 0, 1, 300),
                fadeView(mBtnStar, 0, 1, 300));
        mainAnimatorSet.playTogether(secondAnimatorSet, thirdAnimatorSet);

        // Hides the overlay views only when the listener reports no interruption. A cancelled
        // resume leaves them visible for whichever transition cancelled it.
        mainAnimatorSet.addListener(new AnimationCompleteListener() {
            @Override public void onCompletion(boolean isInterrupted) {
                if (!isAdded()) {
                    return;
                }
                if (isInterrupted) {
                    return;
                }
                mDimOverlay.setVisibility(View.GONE);
                mOverlayControlGroup.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }
        });
        mainAnimatorSet.start();
        mCurrentAnimator = mainAnimatorSet;
    }

    public void toggleStar() {
        createAction(ActionsCreator::toggleStar);
    }

    public void skipSong() {
        L.d(TAG, "skipSong");
        createAction(ActionsCreator::skipSong);
    }

    /**
     * Sends the session to the badge screen when the program was completed and to the result
     * screen otherwise. The service must still be bound.
     */
    private void finishRun() {
        L.d(TAG, "finishRun");
        mIsFinishedRun = true;
        RunSession session = mService.getRunSession();
        if (session.isProgramCompleted()) {
            navigation.goToRunBadge(session);
        } else {
            navigation.goToRunResult(session);
        }
    }

    /**
     * Cancelling can fire completion listeners that clear the field themselves. It is cleared here
     * as well in case they returned early.
     */
    protected void cancelCurrentAnimation() {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
            mCurrentAnimator = null;
        }
    }

    /**
     * A reference to a finished animator does not count as running, so a stale mCurrentAnimator
     * never blocks clicks.
     */
    protected boolean isAnimatorRunning() {
        return mCurrentAnimator != null && mCurrentAnimator.isRunning();
    }


    @Override public boolean shouldRedirectWhenNoNetwork() {
        return false;
    }

    /**
     * Always consumes back. Back only tries to resume, and leaving goes through the toolbar's
     * close path.
     */
    @Override public boolean handledBack() {
        fireResumePlayer();
        return true;
    }

    /**
     * Builds the property name from the axis, for example "x" gives "translationX". Values are in
     * pixels, which is why callers convert with Dp.toPx.
     */
    private ObjectAnimator moveView(View view, String translateAxis, float from, float to, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translation" + translateAxis.toUpperCase(), from, to);
        animator.setDuration(duration);
        return animator;
    }

    final ObjectAnimator fadeView(View view, float from, float to, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * The duration set on the AnimatorSet applies to both child animators, so X and Y scale in
     * step.
     */
    private AnimatorSet scaleView(View view, float from, float to, int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        animatorSet.setDuration(duration);
        animatorSet.playTogether(scaleAnimatorX, scaleAnimatorY);
        return animatorSet;
    }

    /**
     * A null content clears both text lines but leaves the background and star as they were.
     * Otherwise it uses the image URL, or the default running background when there is none, and
     * shows "Artist - Title" as the subtitle. The star state blocks the calling thread until the
     * bookmark lookup emits its first value.
     */
    private void setPlayingContent(Content content) {
        mPlayingContent = content;
        if (mPlayingContent == null) {
            mTvTitle.setText("");
            mTvSubtitle.setText("");
        }
        else {
            String thumbnail = content.getImage();
            if (!TextUtils.isEmpty(thumbnail)) {
                mBlurBg.setImage(thumbnail);
            } else {
                mBlurBg.setImage(R.drawable.img_general_running_background);
            }
            mTvTitle.setText(content.getTitle());
            mTvSubtitle.setText(String.format("%s - %s", content.getArtistName(), content.getTitle()));
            mBtnStar.setSelected((Boolean) App.AppComponent().getBookmarkManager()
                    .isBookmarked(mPlayingContent.getRefType(), mPlayingContent.getRefValue())
                    .toBlocking()
                    .first());
        }
    }

    /**
     * Toolbar navigation always goes through the quit confirmation, never straight out.
     */
    public void onClosePress() {
        fireForceFinishPlayer();
    }

    /**
     * Ignores networkState and asks Connectivity directly. The result is forwarded to the service
     * and dropped while unbound.
     */
    @Override public void onNetworkChanged(int networkState) {
        if (Connectivity.INSTANCE.isOnline(getContext())) {
            createAction(ActionsCreator::networkConnected);
        } else {
            createAction(ActionsCreator::networkDisconnected);
        }
    }
}
