/*
 * Runs the free-run player screen, where the user sets a BPM value on a controller. Every
 * controller change updates the shown value in the saved unit. User changes also feed a subject
 * that is throttled to one value per three seconds and then becomes an updateBPM action. When the
 * player starts in state 1, the controller animates to the session's step value, and back or close
 * records a quit event before the base close.
 */
package com.ralvolin.moov.running.player.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.running.utils.UnitUtil;
import com.ralvolin.moov.core.running.views.BPMControllerView;
import com.ralvolin.moov.core.running.views.CustomFontTextView;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.running.service.dispatcher.Dispatcher;
import com.ralvolin.moov.running.service.model.RunSession;
import com.ralvolin.moov.running.service.store.RunSessionStore;
import com.ralvolin.moov.utils.L;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class FreeRunPlayerFragment extends BaseRunPlayerFragment{
    private static final long CHANGE_SPEED_THROTTLE_INTERVAL = 3000L;
    /**
     * Carries BPM values as strings from the controller callback to the throttled updateBPM
     * subscription.
     */
    private final PublishSubject<String> mPublisher = PublishSubject.create();

    private BPMControllerView mBPMView;
    private FrameLayout mBtnSpeedUp, mBtnSpeedDown;
    private CustomFontTextView mTvBPMValue;
    private TextView mUnit;
    
    
    /**
     * The session is stored in the arguments under "EXTRA_RUN_SESSION", so it survives fragment
     * re-creation.
     */
    public static FreeRunPlayerFragment newInstance(RunSession runSession) {
        Bundle args = new Bundle();
        FreeRunPlayerFragment fragment = new FreeRunPlayerFragment();
        args.putParcelable("EXTRA_RUN_SESSION", runSession);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRunSessionStoreChange(RunSessionStore.RunSessionStoreChangeEvent event) {
        super.onRunSessionStoreChange(event);
    }

    @Override
    void registerDispatcher(Dispatcher dispatcher) {
        // Only store change events are registered, and they are delivered on the main thread.
        dispatcher.register(RunSessionStore.RunSessionStoreChangeEvent.class, this::onRunSessionStoreChange, AndroidSchedulers.mainThread());
    }

    @Override
    protected void bindViews() {
        mBPMView = (BPMControllerView) mView.findViewById(R.id.fragment_run_player_bpm_controller);
        mTvBPMValue = (CustomFontTextView) mView.findViewById(R.id.fragment_run_player_bpm_value);
        mBtnSpeedUp = (FrameLayout) mView.findViewById(R.id.fragment_run_player_speed_up);
        mBtnSpeedDown = (FrameLayout) mView.findViewById(R.id.fragment_run_player_speed_down);
        mUnit = (TextView) mView.findViewById(R.id.fragment_run_player_bpm_title);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        mBPMView.setCallback((view, progress, isUserChange) -> {
            if (isUserChange) {
                // Only user changes are sent on. Other changes still update the text below but
                // trigger no updateBPM.
                mPublisher.onNext(progress +"");
            }

            // The unit setting is read on every change, with 0 as the default, so a unit switch
            // shows up on the next change.
            int unit = RunPlayerConfig.load().getInt("UNIT", 0);

            mTvBPMValue.setText(UnitUtil.getValue(unit, progress));
            // findViewById returns null when the layout lacks the title id, so the unit label is
            // optional.
            if(mUnit!=null) {
                mUnit.setText(UnitUtil.getUnit(unit));
            }
        });

        // throttleLast emits only the newest value of each 3000 ms window, so several quick taps
        // within one window yield a single updateBPM carrying the last value. bindToLifecycle
        // stops the subscription at the matching lifecycle event.
        mPublisher.throttleLast(CHANGE_SPEED_THROTTLE_INTERVAL, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe( s -> {
                    L.d("BaseRunPlayerFragment", "Change BPM to " + s);
                    createAction(creator -> creator.updateBPM(Integer.valueOf(s)));
                });

        mBtnSpeedUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while an animation runs, so the value is not stepped
                // mid-animation.
                if(!isAnimatorRunning()) {
                  mBPMView.increaseStep();
                }
            }
        });

        mBtnSpeedDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isAnimatorRunning()) {
                    mBPMView.decreaseStep();
                }
            }
        });
    }

    @Override
    public void startPlayer(int playerState){
        super.startPlayer(playerState);

        // Only state 1 plays the entry animation; other states skip it.
        if (playerState == 1) {
            startEnterRunningAnimation();
        }
    }

    private void startEnterRunningAnimation() {
        // Posted to the view's queue so it runs later on the main thread. By then the fragment may
        // be detached, hence the isAdded check.
        mBPMView.post(() -> {
            if (!isAdded()) {
                return;
            }

            mBPMView.resetAnimation();

            RunSession runSession = mService.getRunSession();
            mBPMView.setStepValue(runSession.getBpmStepValue(), true, null, false);
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_run_player_bmp_controller;
    }

    /**
     * Always consumes back and routes it through onClosePress, so the quit event is recorded.
     */
    @Override
    public boolean handledBack(){
        onClosePress();
        return true;
    }

    @Override
    public void onClosePress(){
        // The event path ends with the program title, or with nothing when the title view is null.
        GAEvent.Running("fast_quit", "/running/player/"+ (mTvProgramTitle!=null?mTvProgramTitle.getText().toString():"")).post();
        super.onClosePress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBPMView != null) {
            mBPMView.stopAnimation();
        }
    }

}
