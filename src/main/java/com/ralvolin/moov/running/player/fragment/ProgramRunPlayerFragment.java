/*
 * Shows a program run as an interval chart and keeps the chart in step with the run session. Store
 * change events arrive through the dispatcher on the main thread and drive the chart. A tick moves
 * the chart's progress, and a program load sets its scale, axis label and interval data. Starting
 * in mode 1 plays an intro animation that then switches the chart to its running animation.
 * Closing or pressing back posts an analytics event before handing off to the base class's close
 * handling.
 */
package com.ralvolin.moov.running.player.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.running.utils.AnimationCompleteListener;
import com.ralvolin.moov.core.running.utils.UnitUtil;
import com.ralvolin.moov.core.running.views.ChartView;
import com.ralvolin.moov.network.old.RunInterval;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.running.service.dispatcher.Dispatcher;
import com.ralvolin.moov.running.service.model.RunSession;
import com.ralvolin.moov.running.service.store.RunSessionStore;
import com.ralvolin.moov.utils.L;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ProgramRunPlayerFragment extends BaseRunPlayerFragment {
    protected ChartView mChartView;

    /**
     * The session travels in the fragment arguments under the EXTRA_RUN_SESSION key, and Android
     * restores arguments when it recreates the fragment.
     */
    public static ProgramRunPlayerFragment newInstance(RunSession runSession) {
        Bundle args = new Bundle();

        ProgramRunPlayerFragment fragment = new ProgramRunPlayerFragment();
        args.putParcelable("EXTRA_RUN_SESSION", runSession);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_run_player_chart;
    }

    @Override
    protected void bindViews() {
        // mChartView stays null until this lookup runs, which is why onDestroyView checks it
        // before use.
        mChartView = (ChartView) mView.findViewById(R.id.fragment_run_player_chart);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mChartView.setDisplayMode(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onRunSessionStoreChange(RunSessionStore.RunSessionStoreChangeEvent event) {
        super.onRunSessionStoreChange(event);
        // Both branches read the program from the service's current session, not from the event
        // itself.
        RunSession session = mService.getRunSession();
        RunProgram runProgram = session.getRunProgram();

        switch (event.getType()) {
            case "TIMER_ON_TICK":
                float allSec = runProgram.getDuration();
                float runSec = session.getRunningTime() / 1000f;
                // Progress is the elapsed share of the program, rounded to the nearest percent and
                // capped at 100. For example, 450000 ms of running time in an 1800 s program gives
                // 450 / 1800 = 0.25, then 25.5, which the cast turns into 25. A zero duration
                // makes the float division give NaN or infinity, which the cast and the cap turn
                // into 0 or 100.
                mChartView.setProgress(Math.min((int) (((double) (runSec / allSec) * 100.0) + 0.5), 100));
                if (allSec == runSec) {
                    L.d("BaseRunPlayerFragment", "SWITCH STATE!");
                }
                break;
            case "load-program":
                if (runProgram.isSpinning()) {
                    mChartView.setMinMaxValue(45, 95);
                    mChartView.setYAxisLabel(getString(R.string.spin_chart_speed_unit));

                    // spinning charts show half of the interval bpm
                    final List<RunInterval> spinIntervals = new ArrayList<>();
                    // New RunInterval objects are built, so the program's own interval list is not
                    // changed by the halving.
                    for (RunInterval interval : runProgram.getIntervals()) {
                        spinIntervals.add(new RunInterval(interval.getDuration(), interval.getBpm() / 2));
                    }
                    mChartView.setData(spinIntervals);
                } else {
                    RunPlayerConfig config = RunPlayerConfig.load();
                    // The saved UNIT setting picks both the chart's unit and the matching axis
                    // label string, and 0 is used when no value has been stored.
                    int unit = config.getInt("UNIT", 0);
                    mChartView.setUnit(unit);
                    mChartView.setYAxisLabel(getString(UnitUtil.getUnit(unit)));
                    mChartView.setData(runProgram.getIntervals());
                }
                break;
        }
    }

    @Override
    void registerDispatcher(Dispatcher dispatcher) {
        // Events are observed on the Android main thread because the handler updates chart views
        // directly.
        dispatcher.register(RunSessionStore.RunSessionStoreChangeEvent.class, this::onRunSessionStoreChange, AndroidSchedulers.mainThread());
    }

    @Override
    public void startPlayer(int playerMode) {
        super.startPlayer(playerMode);
        // 1 is the value RunningPlayerMode.RUNNING uses, and any other mode starts the player
        // without the intro animation.
        if (playerMode == 1) {
            startEnterRunningAnimation();
        }
    }

    private void startEnterRunningAnimation() {
        // Posting moves the work onto the view's message queue, so the reset and animation run
        // after the current call returns.
        mChartView.post(() -> {
            mChartView.resetAnimation();
            mChartView.playStartAnimation(1000, new AnimationCompleteListener() {
                @Override
                public void onCompletion(boolean isPlaying) {
                    // The 1000 ms animation can complete after the fragment has been detached, and
                    // this check keeps the running animation from starting then.
                    if (isAdded()) {
                        mChartView.setRunningAnimation(true);
                    }
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mChartView is null if bindViews never ran, so this guard avoids a crash when the view is
        // torn down early.
        if (mChartView != null) {
            mChartView.stopAnimation();
        }
    }

    @Override
    public boolean handledBack() {
        onClosePress();

        return true;
    }

    @Override
    public void onClosePress() {

        String action;
        action = "fast_quit";

        // When the title view is not bound, the event path ends in an empty title.
        final String title = mTvProgramTitle != null ? mTvProgramTitle.getText().toString() : "";

        GAEvent.Running(action, "/running/programrun_player/" + title).post();
        super.onClosePress();
    }
}
