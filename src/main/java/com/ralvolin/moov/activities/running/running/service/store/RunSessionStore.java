/*
 * Holds one run session and drives its playback, with the dispatcher as its only way in and out.
 * Actions arrive in onAction, which moves a TinyMachine state machine (its handler wraps the inner
 * runPlayerControl), the timer and the track controller, and each result goes back to the
 * dispatcher as a change event. The timer calls onTick every second to advance running and display
 * time, follow the program's BPM intervals, queue status reports and end the player when time runs
 * out. The track controller reports content and errors back, and errors pause the player. A
 * session must be set with setSession before actions or ticks read it, and "tear-down" drops the
 * singleton.
 */
package com.ralvolin.moov.activities.running.running.service.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.ralvolin.moov.R;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.activities.running.running.player.RunPlayerController;
import com.ralvolin.moov.activities.running.running.service.TimerController;
import com.ralvolin.moov.activities.running.running.service.TrackController;
import com.ralvolin.moov.activities.running.running.service.action.Action;
import com.ralvolin.moov.activities.running.running.service.dispatcher.Dispatcher;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.activities.running.running.service.model.TrackTask;
import com.ralvolin.moov.activities.running.running.service.model.TrackTaskType;
import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.running.RunAPI;

import de.halfbit.tinymachine.TinyMachine;

import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.core.model.run.RunInterval;
import hk.norrezo.running.RunPlayerControl;
import hk.norrezo.running.RunPlayerStateHandler;
import hk.norrezo.running.model.RunSession;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.functions.Action0;

/**
 * Acts as both the timer's tick listener and the track controller's listener, so both controllers
 * call back into this store.
 */
public class RunSessionStore extends com.ralvolin.moov.activities.running.running.service.store.Store implements com.ralvolin.moov.activities.running.running.service.TimerController.OnTickListener, com.ralvolin.moov.activities.running.running.service.TrackController.Listener {

    private static final String TAG = "RunSessionStore";

    /**
     * Action names of the change events this store emits in addition to the names of the actions
     * it forwards.
     */
    public static final String TRACK_UPDATE = "TRACK_UPDATE";
    public static final String TIMER_ON_TICK = "TIMER_ON_TICK";
    public static final String PROGRAM_BPM_UPDATE = "PROGRAM_BPM_UPDATE";

    /**
     * Milliseconds per tick; the timer is built with it and onTick adds or subtracts it each tick,
     * so the two stay in step.
     */
    private static final int TIME_INTERVAL = 1000;

    private static RunSessionStore instance;

    /**
     * Player mode: 1 drives the run, other values drive the cool-down, and 3 counts as finished.
     * setPlayerMode only ever raises it.
     */
    private int mPlayerMode = 0;
    /**
     * State to go back to when leaving the paused state 3; -1 means none. Resuming fires
     * "EVENT_RESUME" followed by this value, e.g. "EVENT_RESUME4".
     */
    private int mRestoreRunPlayerState = -1;

    /**
     * Held weakly so the store does not keep the context alive; get() can return null once it is
     * gone.
     */
    private WeakReference<Context> mContextWeakReference;

    /**
     * (mode_key: mode_start_flag)
     */
    private SparseArrayCompat<Boolean> mModeStartedMap = new SparseArrayCompat<Boolean>() {{
        // Mode 0 counts as started from the beginning; any other mode counts as started only after
        // startPlayerMode marks it.
        put(0, Boolean.TRUE);
    }};

    private TrackController trackController;
    private TimerController timerController;

    /**
     * The code treats states 2 and 4 as the playing states that can be paused and state 3 as
     * paused.
     */
    private TinyMachine mRunStateMachine;

    private RunSession session;
    /**
     * Keys of status reports already queued, so each report is queued once per store even when
     * several ticks match it.
     */
    private Set<String> playedAudioGuideKeys = new HashSet<>();

    /**
     * Given to the state machine's handler and also called directly from onAction; every method
     * reaches the store's state through the static accessors below.
     */
    private RunPlayerControl runPlayerControl = new RunPlayerControl() {

        @Override
        public void startPlayerMode(int playerMode) {
            mModeStartedMap.put(playerMode, true);
        }

        @Override
        public void setPlayerMode(int playerMode) {
            // The mode only moves forward: at mode 2 a call with 1 is ignored.
            if (playerMode > RunSessionStore.this.getPlayerMode()) {
                writePlayerMode(RunSessionStore.this, playerMode);
            }
        }

        @Override
        public int getPlayerMode() {
            return readPlayerMode(RunSessionStore.this);
        }

        @Override
        public boolean isPlayerStarted() {
            // A mode with no entry in the map reads as not started.
            return mModeStartedMap.get(readPlayerMode(RunSessionStore.this), false);
        }

        @Override
        public boolean isPlayerFinished() {
            return readPlayerMode(RunSessionStore.this) == 3;
        }

        @Override
        public void startCountDown() {
            // The countdown is only queued here; "start-countdown" is emitted once the task's
            // callback reports "ready".
            RunSessionStore.getTrackController(RunSessionStore.this).addTask(
                    TrackTask.Builder(TrackTaskType.START_COUNT_DOWN)
                            .data(
                                    "DATA_SPIN_START_KEY",
                                    readSession(RunSessionStore.this).getRunProgram().isSpinning()
                            )
                            .callback(requestValue -> startCountDownWhenReady(requestValue))
                            .build()
            );
        }

        @Override
        public void endCountDown() {

        }

        private void finishPlayerWhenReady(Object requestValue) {
            if (requestValue instanceof String && ((String) requestValue).equals("ready")) {
                RunSessionStore.getRunStateMachine(RunSessionStore.this).fireEvent("FINISH_RUN");
                RunSessionStore.emitChangeWith(RunSessionStore.this, "end-player", null);
            }
        }

        private void startCountDownWhenReady(Object requestValue) {
            if (requestValue instanceof String && ((String) requestValue).equals("ready")) {
                RunSessionStore.emitChangeFor(RunSessionStore.this, "start-countdown");
            }
        }

        // Four outcomes: forced ends at once with no data; cool-down configured and enabled fires
        // START_COOLING and sends the mode; configured but disabled ends at once; not configured
        // sends the mode and fires no event.
        private void finishPlayer(boolean systemFinish, boolean forceFinish) {
            readSession(RunSessionStore.this).finishRunSession(systemFinish);
            if (forceFinish) {
                RunSessionStore.getRunStateMachine(RunSessionStore.this).fireEvent("FINISH_RUN");
                RunSessionStore.emitChangeWith(RunSessionStore.this, "end-player", null);
            } else if (RunPlayerConfig.isCoolDownConfigured()) {
                if (RunPlayerConfig.isCoolDownEnabled()) {
                    RunSessionStore.getRunStateMachine(RunSessionStore.this).fireEvent("START_COOLING");
                    RunSessionStore.emitChangeWith(RunSessionStore.this, "end-player", readPlayerMode(RunSessionStore.this));
                } else {
                    RunSessionStore.getRunStateMachine(RunSessionStore.this).fireEvent("FINISH_RUN");
                    RunSessionStore.emitChangeWith(RunSessionStore.this, "end-player", null);
                }
            } else {
                RunSessionStore.emitChangeWith(RunSessionStore.this, "end-player", readPlayerMode(RunSessionStore.this));
            }
        }

        @Override
        public void endPlayer(boolean systemFinish, boolean forceFinish) {
            // Deferred so the session is finished only after the track task answers.
            final Action0 connectivityCallback = () -> finishPlayer(systemFinish, forceFinish);
            // In mode 1 any String answer finishes the run, and the session is marked finished; in
            // other modes only "ready" finishes it, and finishRunSession is not called.
            if (getPlayerMode() == 1) {
                RunSessionStore.getTrackController(RunSessionStore.this).addTask(
                        TrackTask.Builder(TrackTaskType.FINISH_RUNNING)
                                .data(
                                        "DATA_SYSTEM_FINISH_KEY", systemFinish,
                                        "DATA_FORCE_FINISH_KEY", forceFinish
                                )
                                .callback(requestValue -> {
                                    if (requestValue instanceof String) {
                                        connectivityCallback.call();
                                    }
                                })
                                .build()
                );
            } else {
                RunSessionStore.getTrackController(RunSessionStore.this).addTask(
                        TrackTask.Builder(TrackTaskType.FINISH_COOLING)
                                .data("DATA_SYSTEM_FINISH_KEY", systemFinish)
                                .callback(requestValue -> finishPlayerWhenReady(requestValue))
                                .build()
                );
            }
        }

        @Override
        public void finishRun() {
            RunSessionStore.emitChangeFor(RunSessionStore.this, "finish-running");
        }

        @Override
        public void skipSong() {
            // Skipping works only while playing (state 2 or 4); the content recorded as skipped is
            // whatever the track controller reports as playing right after the skip task is
            // queued.
            if (RunSessionStore.getRunStateMachine(RunSessionStore.this).getCurrentState() == 2
                    || RunSessionStore.getRunStateMachine(RunSessionStore.this).getCurrentState() == 4) {
                RunSessionStore.getTrackController(RunSessionStore.this).addTask(
                        TrackTask.Builder(TrackTaskType.SKIP_SONG).build()
                );
                RunSessionStore.skipContent(RunSessionStore.this, RunSessionStore.getTrackController(RunSessionStore.this).getPlayingContent());
                RunSessionStore.emitChangeFor(RunSessionStore.this, "skip-song");
            }
        }

        @Override
        public void startPlayer() {
            // Mode 1 marks the session started and queues the run start; any other mode queues the
            // cool-down start. Both emit "start-running" with the mode.
            if (getPlayerMode() == 1) {
                readSession(RunSessionStore.this).startRunSession();
                RunSessionStore.getTrackController(RunSessionStore.this).addTask(
                        TrackTask.Builder(TrackTaskType.START_RUNNING)
                                .data(
                                        "DATA_SPIN_START_KEY",
                                        readSession(RunSessionStore.this).getRunProgram().isSpinning()
                                )
                                .onFinishAction(task -> onStartPlayerFirstTask((TrackTask) task))
                                .build()
                );
                RunSessionStore.emitChangeWith(RunSessionStore.this, "start-running", readPlayerMode(RunSessionStore.this));
            } else {
                RunSessionStore.getTrackController(RunSessionStore.this).addTask(
                        TrackTask.Builder(TrackTaskType.START_COOLING)
                                .onFinishAction(task -> onStartPlayerSecondTask((TrackTask) task))
                                .build()
                );
                RunSessionStore.emitChangeWith(RunSessionStore.this, "start-running", readPlayerMode(RunSessionStore.this));
            }

            // Starting while offline pauses straight away, keeping the state to resume later.
            if (!Connectivity.INSTANCE.isOnline(getContextReference(RunSessionStore.this).get())) {
                RunSessionStore.pausePlayerFor(RunSessionStore.this);
            }

        }

        @Override
        public void pausePlayer() {
            // The timer stops along with the tracks, so no tick advances time while paused.
            RunSessionStore.getTimerController(RunSessionStore.this).pauseTimer();
            RunSessionStore.getTrackController(RunSessionStore.this).pause();
            RunSessionStore.emitChangeWith(RunSessionStore.this, "pause-player", readPlayerMode(RunSessionStore.this));
        }

        @Override
        public void resumePlayer() {
            RunSessionStore.getTrackController(RunSessionStore.this).resume();
            RunSessionStore.getTimerController(RunSessionStore.this).startTimer();
            RunSessionStore.emitChangeWith(RunSessionStore.this, "resume-player", readPlayerMode(RunSessionStore.this));
        }

        private void onStartPlayerFirstTask(TrackTask task) {

        }

        private void onStartPlayerSecondTask(TrackTask task) {

        }

        @Override
        public TinyMachine getStateMachine() {
            return RunSessionStore.getRunStateMachine(RunSessionStore.this);
        }

        @Override
        public void updateBPM(int newBpm) {
            // Saved as the last free-run BPM on every update, also for programs that are not free
            // runs.
            RunPlayerConfig.load().setInt("LAST_FREE_RUN_BPM", newBpm);
            int currentBpm = RunSessionStore.this.getSession().getBpmValue();
            // The old BPM is kept before it is overwritten, so the interval that just ended can be
            // recorded once the task's callback runs.
            boolean isChanged = (currentBpm != newBpm);
            RunSessionStore.this.getSession().setBpmValue(newBpm);

            RunSessionStore.getTrackController(RunSessionStore.this).addTask(
                    TrackTask.Builder(TrackTaskType.UPDATE_BPM)
                            .data(
                                    "DATA_NEXT_BPM", newBpm,
                                    "DATA_SPEED_CHANGE", RunSessionStore.this.getSession().getSpeedChange(),
                                    "DATA_SYSTEM_BPM_CHANGE", !(RunSessionStore.this.getSession().getRunProgram().isFreeRun()),
                                    "DATA_SYSTEM_RPM_CHANGE", RunSessionStore.this.getSession().getRunProgram().isSpinning()
                            )
                            .callback(connectivityCallback -> recordBpmInterval(isChanged, currentBpm, connectivityCallback))
                            .build()
            );

            RunSessionStore.emitChangeFor(RunSessionStore.this, "update-bpm");
        }

        // Records the finished interval under its old BPM only when the value changed; the last
        // argument is the task's answer and is not read.
        private void recordBpmInterval(boolean isChanged, int currentBpm, Object connectivityCallback) {
            if (isChanged) {
                readSession(RunSessionStore.this).recordRunInterval(currentBpm);
            }
        }
    };

    public RunSessionStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * The store is a process-wide singleton. Its controllers and state machine are built with it,
     * so a later call keeps those of the running store.
     */
    public static RunSessionStore get(Dispatcher dispatcher, Context context, RunAPI runAPI, CheckoutAPI checkoutAPI, @NonNull PlayLogManager playLogManager, @NonNull HistoryRepository historyRepository) {
        // "tear-down" sets instance back to null, so the next call after it builds a fresh store
        // with new controllers.
        if (instance == null) {
            instance = new RunSessionStore(dispatcher);
            instance.createControllers(context, runAPI, checkoutAPI, playLogManager, historyRepository);
        }
        return instance;
    }

    /**
     * Built in this order: the context reference, then the timer and the track controller, both
     * reporting to this store, then the state machine, whose handler drives those controllers.
     */
    private void createControllers(Context context, RunAPI runAPI, CheckoutAPI checkoutAPI, @NonNull PlayLogManager playLogManager, @NonNull HistoryRepository historyRepository) {

        mContextWeakReference = new WeakReference<>(context);
        timerController = new TimerController(TIME_INTERVAL, true, this);
        trackController = new TrackController(context, runAPI.getGenRunContentAPI(), playLogManager, historyRepository, checkoutAPI, this);

        mRunStateMachine = createFSM();

    }

    private TinyMachine createFSM() {
        // The machine starts in state 0.
        TinyMachine machine = new TinyMachine(new RunPlayerStateHandler(runPlayerControl), 0);
        machine.setTraceTag(TAG + "_FSM");
        return machine;
    }

    @Override
    public Store.StoreChangeEvent changeEvent() {
        return new RunSessionStoreChangeEvent();
    }

    private Store.StoreChangeEvent changeEvent(String action, Object data) {
        return new RunSessionStoreChangeEvent(action, data);
    }

    private void emitStoreChange(String action) {
        emitStoreChange(action, null);
    }

    /**
     * Every change, with or without data, reaches listeners as a RunSessionStoreChangeEvent
     * through the dispatcher.
     */
    private void emitStoreChange(String action, @Nullable Object data) {
        dispatcher.emitChange(changeEvent(action, data));
    }

    public RunSession getSession() {
        return session;
    }

    public void setSession(@NonNull RunSession session) {

        // Setting the same instance again does nothing; a new session is also handed to the track
        // controller so both share it.
        if (session != this.session) {
            this.session = session;
            trackController.setSession(session);
        }

    }

    public int getCurrentRunStateMachine() {
        return mRunStateMachine.getCurrentState();
    }

    public int getPlayerMode() {
        return mPlayerMode;
    }

    @Override
    public void onAction(Action action) {
        // Logs every action at error level before handling it.
        Log.e(TAG, "Action -> " + action.getType());
        TinyMachine fsm;
        switch (action.getType()) {
            case "load-program":
                // Emits the current program; needs a session to be set.
                emitStoreChange(action.getType(), getSession().getRunProgram());
                break;
            case "start-timer":
                timerController.startTimer();
                // The display time is chosen before the running time is reset, as the else
                // branch reads the run's running time.
                if (mPlayerMode == 1) {
                    getSession().setDisplayTime(0);
                } else {
                    long minsPast = getSession().getRunningTime() / 1000 / 60;
                    // Cool-down length from the run's length: 35 minutes run gives 35 > 30, so 10
                    // minutes; exactly 30 minutes gives 5.
                    int coolingPeriod = (minsPast > 30 ? 10 : 5);
                    getSession().setDisplayTime(TimeUnit.MINUTES.toMillis(coolingPeriod));
                }
                getSession().setRunningTime(0);
                // Emitted with false so listeners redraw the reset time without treating it as a
                // finish.
                emitStoreChange(TIMER_ON_TICK, false);
                emitStoreChange(action.getType());
                break;

            case "start-running":
                // Jumps straight to state 2 instead of firing an event.
                getRunStateMachine(this).transitionTo(2);
                break;

            case "finish-running":
                getRunStateMachine(this).fireEvent("FINISH_RUN");
                break;

            case "update-bpm":
                // Data must hold an Integer under "DATA_BPM"; a missing value throws a
                // NullPointerException when unboxed for updateBPM(int).
                Integer newBpm = (Integer) action.getData().get("DATA_BPM");
                runPlayerControl.updateBPM(newBpm);
                break;

            case "start-cooling":
                getRunStateMachine(this).fireEvent("START_COOLING");
                emitStoreChange(action.getType());
                break;

            case "start-countdown":
                getRunStateMachine(this).fireEvent("COUNT_DOWN");
                break;

            case "skip-song":
                runPlayerControl.skipSong();
                break;

            case "end-player":
            case "end-player-without-cooldown":
                // Going offline only shows a message; the end still goes ahead.
                if (!Connectivity.INSTANCE.isOnline(mContextWeakReference.get())) {
                    toast(R.string.manual_offline_no_connection);
                }
                // Cleared so a later resume cannot return to a playing state after the end.
                mRestoreRunPlayerState = -1;
                // "end-player-without-cooldown" forces the finish, skipping the cool-down branch
                // of finishPlayer.
                runPlayerControl.endPlayer(false, action.getType().equals("end-player-without-cooldown"));
                break;

            case "play-pause-player":
                fsm = RunSessionStore.getRunStateMachine(RunSessionStore.this);
                // Toggles: a playing state is saved and paused, a paused state resumes to the
                // saved one. Other states are left alone.
                if (fsm.getCurrentState() == 2 || fsm.getCurrentState() == 4) {
                    mRestoreRunPlayerState = fsm.getCurrentState();
                    fsm.transitionTo(3);
                } else if (fsm.getCurrentState() == 3) {
                    // While offline the player stays paused and the saved state is kept for a
                    // later try.
                    if (!Connectivity.INSTANCE.isOnline(mContextWeakReference.get())) {
                        Toast.makeText(mContextWeakReference.get(), R.string.manual_offline_network_unstable, Toast.LENGTH_SHORT).show();
                    } else {
                        fsm.fireEvent("EVENT_RESUME" + mRestoreRunPlayerState);
                        mRestoreRunPlayerState = -1;
                    }
                }
                break;

            case "network-connected":
                // Order of preference once back online: let the track controller resume itself,
                // else resume a paused player, else run queued tasks.
                if (trackController.isAutoResume()) {
                    trackController.resume();
                } else if (getRunStateMachine(RunSessionStore.this).getCurrentState() == 3) {
                    getRunStateMachine(RunSessionStore.this).fireEvent("EVENT_RESUME" + mRestoreRunPlayerState);
                    mRestoreRunPlayerState = -1;
                } else if (trackController.isPendingTasks()) {
                    trackController.tryExecuteNextTask();
                }
                break;

            case "network-disconnected":
                break;

            case "pause-player":
                pausePlayerAction();
                break;

            case "resume-player":
                resumePlayerAction();
                break;

            case "tear-down":
                // Stops the timer and tracks, then drops the singleton so the next get builds a
                // new store.
                timerController.resetTimer();
                trackController.tearDown();
                instance = null;
                break;

        }

    }

    // State 3 is the paused state; the previous state is kept so it can be resumed.
    private void pausePlayerAction() {
        // A second pause keeps the state saved by the first, so resuming still returns to the
        // playing state.
        if (mRunStateMachine.getCurrentState() != 3) {
            mRestoreRunPlayerState = mRunStateMachine.getCurrentState();
            mRunStateMachine.transitionTo(3);
        }
    }

    /**
     * Only acts when paused; offline it stays paused and keeps the saved state.
     */
    private void resumePlayerAction() {
        if (mRunStateMachine.getCurrentState() == 3) {
            if (!Connectivity.INSTANCE.isOnline(mContextWeakReference.get())) {
                toast(R.string.manual_offline_network_unstable);
            } else {
                mRunStateMachine.fireEvent("EVENT_RESUME" + mRestoreRunPlayerState);
                mRestoreRunPlayerState = -1;
            }
        }
    }

    private void toast(int resId) {
        // The message is skipped when the context is gone.
        Context context = mContextWeakReference.get();
        if (context != null) {
            Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTick(TimerController timerController) {
        boolean runFinish = false;
        long runningTime = getSession().getRunningTime();
        runningTime += TIME_INTERVAL;
        long displayTime = 0;
        // Mode 1 counts the display time up; other modes count it down.
        if (getPlayerMode() == 1) {
            displayTime = getSession().getDisplayTime();
            displayTime += TIME_INTERVAL;
        } else {
            displayTime = getSession().getDisplayTime();
            displayTime -= TIME_INTERVAL;
        }

        if (getPlayerMode() == 1) {
            if (getSession().getRunProgram().isFreeRun()) {
                // Free run in whole minutes. At 420 minutes (7 hours) the run ends; at each
                // multiple of 15 minutes a report keyed "pass_15", "pass_30" and so on is queued
                // once, although 60 ticks fall in that minute.
                int minPast = (int) Math.floor(runningTime / 1000 / 60);
                if (minPast < 0 || minPast >= 420) {
                    timerController.resetTimer();
                    runFinish = true;
                } else {
                    if (minPast > 0 && minPast % 15 == 0) {
                        String key = "pass_" + minPast;
                        if (!TextUtils.isEmpty(key) && !playedAudioGuideKeys.contains(key)) {
                            playedAudioGuideKeys.add(key);
                            trackController.addTask(
                                    TrackTask.Builder(TrackTaskType.STATUS_REPORT)
                                            .data("DATA_STATUS_REPORT_KEY", key)
                                            .build()
                            );
                        }
                    }
                }
            } else {
                // Program duration is in seconds; the times here are in milliseconds.
                int millSecondDuration = getSession().getRunProgram().getDuration() * 1000;
                if (runningTime <= millSecondDuration) {
                    RunInterval interval = null;
                    // Finds the interval holding runningTime by subtracting each interval's length
                    // until nothing remains. With intervals of 60 s and 120 s at 90000 ms: first
                    // interval leaves 30000, second leaves a negative value, so the second is
                    // chosen. At exactly 60000 ms the first interval leaves 0 and stays chosen.
                    for (long timeRemaining = runningTime, i = 0; timeRemaining > 0 && i < getSession().getRunProgram().getIntervals().size(); timeRemaining -= interval.getDuration() * 1000, i++) {
                        interval = getSession().getRunProgram().getIntervals().get((int) i);
                    }

                    // The BPM and PROGRAM_BPM_UPDATE change only when the interval's BPM differs
                    // from the session's.
                    if (interval != null && interval.getBpm() != getSession().getBpmValue()) {
                        getSession().setBpmValue(interval.getBpm());
                        this.emitStoreChange(PROGRAM_BPM_UPDATE, interval.getBpm());
                    }

                    double progressTime = runningTime * 1.0;
                    // Rounded percent of the program: for a 600 s program, ticks from 297000 to
                    // 302000 ms all round to 50, so the played-keys set keeps the report to one.
                    double progressPercent = Math.round(progressTime / millSecondDuration * 100.0);

                    String key = "";
                    if (progressPercent == 50.0) {
                        key = "status_percent_50";
                    }

                    if (progressPercent == 90.0) {
                        key = "status_percent_90";
                    }

                    if (!TextUtils.isEmpty(key) && !playedAudioGuideKeys.contains(key)) {
                        playedAudioGuideKeys.add(key);
                        trackController.addTask(
                                TrackTask.Builder(TrackTaskType.STATUS_REPORT)
                                        .data("DATA_STATUS_REPORT_KEY", key)
                                        .build()
                        );
                    }

                } else {
                    // Past the program's duration the timer stops and the run ends.
                    timerController.resetTimer();
                    runFinish = true;
                }
            }

        } else if (getPlayerMode() == 2) {
            // Checks the stored display time before this tick's decrement: at 1000 ms this tick
            // writes 0 and the next tick ends the cool-down.
            if (getSession().getDisplayTime() <= 0) {
                timerController.resetTimer();
                runFinish = true;
            }
        }

        if (runFinish) {
            // Ended by the system, not forced, so finishPlayer follows the cool-down settings.
            runPlayerControl.endPlayer(true, false);
        } else {
            getSession().setDisplayTime(displayTime);
            getSession().setRunningTime(runningTime);
        }

        // Sent on every tick, with true on the tick that ends the player.
        this.emitStoreChange(TIMER_ON_TICK, runFinish);
    }

    private void addPlayedContent(String playedContent) {
        getSession().addPlayedContent(playedContent);
    }

    private void addSkippedContent(String skippedContent) {
        getSession().addSkippedContent(skippedContent);
    }

    @Override
    public void onUpdateContent(TrackController trackController, String contentID, boolean isReady) {
        // Content is counted as played when reported as not ready; a null id is not recorded, but
        // the update is still emitted.
        if (contentID != null && !isReady) {
            addPlayedContent(contentID);
        }
        this.emitStoreChange(TRACK_UPDATE, contentID);
    }

    @Override
    public void onTaskError(Throwable error) {
        // Any failed track task shows the unstable network message and pauses the player.
        if (mContextWeakReference.get() != null) {
            Toast.makeText(mContextWeakReference.get(), R.string.manual_offline_network_unstable, Toast.LENGTH_SHORT).show();
        }
        pausePlayerAction();
    }

    @Override
    public void onPlayerError(RunPlayerController playerController, PlayerErrorEvent errorEvent) {
        // Only error code 10 pauses the player; other codes are ignored.
        if (errorEvent.getErrorCode() == 10) {
            if (mContextWeakReference.get() != null) {
                Toast.makeText(mContextWeakReference.get(), R.string.manual_offline_network_unstable, Toast.LENGTH_SHORT).show();
            }
            pausePlayerAction();
        }
    }

    /**
     * Sets the mode directly, without the forward-only check of setPlayerMode.
     */
    public static void writePlayerMode(RunSessionStore runSessionStore, int newMode) {
        runSessionStore.mPlayerMode = newMode;
    }

    public static void skipContent(RunSessionStore runSessionStore, String playingContent) {
        runSessionStore.addSkippedContent(playingContent);
    }

    public static void emitChangeFor(RunSessionStore runSessionStore, String action) {
        runSessionStore.emitStoreChange(action);
    }

    /**
     * Emits a change whose data is the given Integer, which may be null.
     */
    public static void emitChangeWith(RunSessionStore runSessionStore, String action, Integer extra) {
        runSessionStore.emitStoreChange(action, extra);
    }

    public static void pausePlayerFor(RunSessionStore runSessionStore) {
        runSessionStore.pausePlayerAction();
    }

    public static WeakReference<Context> getContextReference(RunSessionStore runSessionStore) {
        return runSessionStore.mContextWeakReference;
    }

    /**
     * Change event type through which all of this store's changes reach listeners.
     */
    public class RunSessionStoreChangeEvent extends Store.StoreChangeEvent {
        public RunSessionStoreChangeEvent() {
            super();
        }

        public RunSessionStoreChangeEvent(String action, Object data) {
            super(action, data);
        }
    }

    public static TimerController getTimerController(RunSessionStore session) {
        return session.timerController;
    }

    public static TrackController getTrackController(RunSessionStore session) {
        return session.trackController;
    }

    /**
     * Returns the map of started modes as a raw type.
     */
    public static SparseArrayCompat getModeStartedMap(RunSessionStore runSessionStore) {
        return runSessionStore.mModeStartedMap;
    }

    public static int readPlayerMode(RunSessionStore session) {
        return session.mPlayerMode;
    }

    public static TinyMachine getRunStateMachine(RunSessionStore session) {
        return session.mRunStateMachine;
    }

    public static RunSession readSession(RunSessionStore session) {
        return session.session;
    }

}
