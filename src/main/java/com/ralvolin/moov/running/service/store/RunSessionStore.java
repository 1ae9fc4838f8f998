/*
 * Holds one shared store for the current run session, turning dispatched actions into moves of a
 * TinyMachine state machine, a one-second timer and a queue of track tasks, and broadcasting each
 * result as a change event through the dispatcher. Actions enter through onAction. The state
 * handler built around runPlayerControl calls back into the store, and those callbacks queue
 * numbered TrackTask jobs on the track controller and emit events. Timer ticks advance running and
 * display time, switch BPM to match the program interval and queue audio-guide tasks once each.
 * The instance must be obtained through get, and a session set, before timer or BPM actions
 * arrive.
 */
package com.ralvolin.moov.running.service.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.running.service.TimerController;
import com.ralvolin.moov.running.service.TrackController;
import com.ralvolin.moov.running.service.action.Action;
import com.ralvolin.moov.running.service.dispatcher.Dispatcher;
import com.ralvolin.moov.running.service.model.TrackTask;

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
 * Acts as the dispatcher's store and also as the listener for timer ticks and track-controller
 * updates and errors, so all session mutation funnels through this one object.
 */
public class RunSessionStore extends Store implements TimerController.OnTickListener, TrackController.Listener {
    private static final String TAG = "RunSessionStore";

    /**
     * Event type emitted on every tick and on timer start; its payload is a Boolean that is true
     * only when the tick ended the player.
     */
    public static final String TIMER_ON_TICK = "TIMER_ON_TICK";
    public static final String PROGRAM_BPM_UPDATE = "PROGRAM_BPM_UPDATE";
    public static final String TRACK_UPDATE = "TRACK_UPDATE";

    /**
     * Tick length in milliseconds; onTick adds or subtracts exactly this much per tick, so the
     * timer must be built with the same interval.
     */
    private static final int TIME_INTERVAL = 1000;

    /**
     * Shared instance; "tear-down" clears it so the next get builds fresh controllers and a fresh
     * state machine.
     */
    private static RunSessionStore instance;

    private RunSession session;
    private TimerController timerController;
    private TrackController trackController;
    private TinyMachine mRunStateMachine;
    /**
     * Held weakly so the store outlives no activity; every use must tolerate get() returning null.
     */
    private WeakReference<Context> mContextWeakReference;

    /**
     * Only grows, because setPlayerMode ignores lower values; 1, 2 and 3 select the tick and
     * end-player branches below, and 3 makes isPlayerFinished true.
     */
    private int mPlayerMode = 0;
    /**
     * The state saved before moving to state 3, appended to "EVENT_RESUME" to resume, e.g. saved 4
     * fires "EVENT_RESUME4"; -1 means nothing saved.
     */
    private int mRestoreRunPlayerState = -1;
    /**
     * Modes marked started by startPlayerMode; mode 0 is pre-marked, so isPlayerStarted is true
     * before any mode is set.
     */
    private SparseArrayCompat<Boolean> mModeStartedMap = new SparseArrayCompat<Boolean>() {{put(0, true);}};

    /**
     * Audio-guide keys already queued this session, so a key that matches on several ticks is
     * played once.
     */
    private Set<String> playedAudioGuideKeys = new HashSet<>();

    /**
     * Re-setting the same object is skipped, so the track controller is only re-bound when the
     * session really changes.
     */
    public void setSession(@NonNull RunSession session) {
        if (session == this.session) {
            return;
        }
        this.session = session;

        this.trackController.setSession(session);
    }

    public RunSessionStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * Builds the store and its controllers on first call only; the context, APIs and repositories
     * passed to later calls are ignored until a tear-down clears the instance.
     */
    public static RunSessionStore get(
            Dispatcher dispatcher,
            Context context,
            RunAPI api,
            CheckoutAPI checkoutAPI,
            @NonNull PlayLogManager playLogManager,
            @NonNull HistoryRepository historyRepository
    ) {
        if (instance == null) {
            instance = new RunSessionStore(dispatcher);
            // The controllers and the state machine are built with the instance only, so a later
            // call keeps the timer and track controller of the running store.
            instance.createControllers(context, api, checkoutAPI, playLogManager, historyRepository);
        }
        return instance;
    }

    @Override
    public StoreChangeEvent changeEvent() {
        return new RunSessionStoreChangeEvent();
    }

    /**
     * Wraps an event type and optional payload into the store-specific event that the dispatcher
     * broadcasts.
     */
    private StoreChangeEvent changeEvent(String type, Object data) {
        return new RunSessionStoreChangeEvent(type, data);
    }

    public class RunSessionStoreChangeEvent extends StoreChangeEvent {
        public RunSessionStoreChangeEvent() {
            super();
        }

        public RunSessionStoreChangeEvent(String type, Object data) {
            super(type, data);
        }
    }

    /**
     * Creates the timer, the track controller and the state machine; both controllers report back
     * to this store as their listener.
     */
    private void createControllers(
            Context context,
            RunAPI api,
            CheckoutAPI checkoutAPI,
            @NonNull PlayLogManager playLogManager,
            @NonNull HistoryRepository historyRepository
    ) {
        mContextWeakReference = new WeakReference<>(context);
        this.timerController = new TimerController(TIME_INTERVAL, true, this);
        this.trackController = new TrackController(
                context, api.getGenRunContentAPI(), playLogManager, historyRepository, checkoutAPI, this);
        mRunStateMachine = createFSM();
    }

    private TinyMachine createFSM() {
        // Starts in state 0 with a handler that drives the player through runPlayerControl, so
        // state transitions call back into the methods defined at the end of this class.
        TinyMachine fsm = new TinyMachine(new RunPlayerStateHandler(runPlayerControl), 0);
        fsm.setTraceTag("RunSessionStore_FSM");
        return fsm;
    }

    /**
     * Every action is routed here by type; unknown types fall through with no effect.
     */
    @Override
    public void onAction(Action action) {
        Log.e(TAG, "Action -> " + action.getType());
        switch (action.getType()) {
            case "tear-down":
                timerController.resetTimer();
                trackController.tearDown();
                // Clearing the static reference after stopping timer and tracks means this object
                // is no longer reachable through get.
                instance = null;
                break;
            case "load-program":
                this.emitStoreChange(action.getType(), this.getSession().getRunProgram());
                break;
            case "start-countdown":
                mRunStateMachine.fireEvent("COUNT_DOWN");
                break;
            case "start-running":
                mRunStateMachine.transitionTo(2);
                break;
            case "start-cooling":
                mRunStateMachine.fireEvent("START_COOLING");
                this.emitStoreChange(action.getType());
                break;
            // Toggles between states 2 or 4 and state 3, remembering which state to return to; in
            // any other state the action does nothing.
            case "play-pause-player": {
                if (mRunStateMachine.getCurrentState() == 2 ||
                        mRunStateMachine.getCurrentState() == 4) {
                    mRestoreRunPlayerState = mRunStateMachine.getCurrentState();
                    mRunStateMachine.transitionTo(3);
                } else if (mRunStateMachine.getCurrentState() == 3) {
                    // When offline, the player stays in state 3 and the saved state is kept, so a
                    // later resume or "network-connected" action can still use it.
                    if (!Connectivity.INSTANCE.isOnline(mContextWeakReference.get())) {
                        Toast.makeText(mContextWeakReference.get(), 2131952718, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mRunStateMachine.fireEvent("EVENT_RESUME" + mRestoreRunPlayerState);
                    mRestoreRunPlayerState = -1;
                }
                break;
            }
            case "pause-player":
                pausePlayerAction();
                break;
            case "resume-player":
                resumePlayerAction();
                break;
            case "network-connected":
                // On reconnect, the track controller's own auto-resume wins; otherwise a player in
                // state 3 is resumed, and only failing that are pending track tasks retried.
                if (trackController.isAutoResume()) {
                    trackController.resume();
                } else if (mRunStateMachine.getCurrentState() == 3) {
                    mRunStateMachine.fireEvent("EVENT_RESUME" + mRestoreRunPlayerState);
                    mRestoreRunPlayerState = -1;
                } else if (trackController.isPendingTasks()) {
                    trackController.tryExecuteNextTask();
                }
                break;
            case "network-disconnected":
                break;
            // Resets running time to zero; mode 1 counts display time up from zero, while other
            // modes count down from an offset of 5 minutes when running time is 30 minutes or less
            // and 10 minutes otherwise.
            case "start-timer":
                this.timerController.startTimer();
                this.session.setRunningTime(0);
                if (mPlayerMode == 1) {
                    this.session.setDisplayTime(0);
                } else {
                    long offset = this.session.getRunningTime() / 1000 / 60 <= 30 ? 5 : 10;
                    this.session.setDisplayTime(TimeUnit.MINUTES.toMillis(offset));
                }
                this.emitStoreChange(TIMER_ON_TICK, false);
                this.emitStoreChange(action.getType());
                break;
            case "skip-song":
                runPlayerControl.skipSong();
                break;
            case "update-bpm":
                // The payload must hold an Integer under "DATA_BPM"; it is unboxed when passed to
                // updateBPM.
                Integer bpm = (Integer) action.getData().get("DATA_BPM");
                runPlayerControl.updateBPM(bpm);
                break;
            // Ends the run even when offline, only showing a toast; the false/true arguments mark
            // it as user-ended and forced, so cool-down is skipped.
            case "end-player-without-cooldown":
                if (!Connectivity.INSTANCE.isOnline(mContextWeakReference.get())) {
                    toast(2131952719);
                }
                // Dropping the saved state means a later resume cannot return to the pre-pause
                // state.
                mRestoreRunPlayerState = -1;
                runPlayerControl.endPlayer(false, true);
                break;
            case "end-player":
                if (!Connectivity.INSTANCE.isOnline(mContextWeakReference.get())) {
                    toast(2131952719);
                }
                mRestoreRunPlayerState = -1;
                runPlayerControl.endPlayer(false, false);
                break;
            case "finish-running":
                mRunStateMachine.fireEvent("FINISH_RUN");
                break;
        }
    }

    /**
     * Moves to state 3 from any other state, saving the current one; calling it while already in
     * state 3 keeps the first saved state.
     */
    private void pausePlayerAction() {
        if (mRunStateMachine.getCurrentState() != 3) {
            mRestoreRunPlayerState = mRunStateMachine.getCurrentState();
            mRunStateMachine.transitionTo(3);
        }
    }

    /**
     * Only acts in state 3; offline it shows a toast and leaves the saved state untouched for a
     * later retry.
     */
    private void resumePlayerAction() {
        if (mRunStateMachine.getCurrentState() == 3) {
            if (!Connectivity.INSTANCE.isOnline(mContextWeakReference.get())) {
                toast(2131952718);
                return;
            }
            mRunStateMachine.fireEvent("EVENT_RESUME" + mRestoreRunPlayerState);
            mRestoreRunPlayerState = -1;
        }
    }

    /**
     * Skips the toast silently once the context has been collected.
     */
    private void toast(int resId) {
        Context context = mContextWeakReference.get();
        if (context != null) {
            Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only error code 10 pauses the player; other player errors are ignored here.
     */
    @Override
    public void onPlayerError(RunPlayerController controller, PlayerErrorEvent error) {
        if (error.getErrorCode() == 10) {
            if (mContextWeakReference.get() != null) {
                Toast.makeText(mContextWeakReference.get(), 2131952718, Toast.LENGTH_SHORT)
                        .show();
            }
            pausePlayerAction();
        }
    }

    /**
     * Any failed track task shows the same toast and pauses through pausePlayerAction, so a task
     * failure while already in state 3 changes nothing.
     */
    @Override
    public void onTaskError(Throwable t) {
        if (mContextWeakReference.get() != null) {
            Toast.makeText(mContextWeakReference.get(), 2131952718, Toast.LENGTH_SHORT)
                    .show();
        }
        pausePlayerAction();
    }

    @Override
    public void onTick(TimerController controller) {
        // New values are computed first but written to the session only when the tick does not end
        // the player.
        long runningTime = this.session.getRunningTime() + TIME_INTERVAL;
        // Mode 1 counts display time up; every other mode counts it down by one interval.
        long displayTime = getPlayerMode() == 1 ?
                session.getDisplayTime() + TIME_INTERVAL :
                session.getDisplayTime() - TIME_INTERVAL;
        boolean endPlayer = false;
        if (getPlayerMode() == 1) {
            // A free run has no fixed duration, so it only queues audio guides and is cut off
            // after 420 minutes.
            if (session.getRunProgram().isFreeRun()) {
                // only handle free run status audio guide
                int runningTimeInMinute = (int) Math.floor(runningTime / TIME_INTERVAL / 60);
                if (runningTimeInMinute >= 0 && runningTimeInMinute < 420) {
                    String audioGuideKey = null;
                    // A guide is due on every whole 15th minute after the first, e.g. minutes 15,
                    // 30, 45; the same minute spans 60 ticks, and the played-key set keeps it to
                    // one task.
                    if (runningTimeInMinute > 0 && runningTimeInMinute % 15 == 0) {
                        audioGuideKey = PathUtils.FormatTemplates.format(runningTimeInMinute, "pass_");
                        if (!TextUtils.isEmpty(audioGuideKey) && !playedAudioGuideKeys.contains(audioGuideKey)) {
                            playedAudioGuideKeys.add(audioGuideKey);
                            trackController.addTask(TrackTask.Builder(9)
                                    .data("DATA_STATUS_REPORT_KEY", audioGuideKey).build());
                        }
                    }
                } else {
                    controller.resetTimer();
                    endPlayer = true;
                }
            } else {
                // Program duration is in seconds, so it is scaled to milliseconds to compare with
                // running time.
                long durationInMillis = session.getRunProgram().getDuration() * 1000;
                if (runningTime <= durationInMillis) {
                    long remainTime = runningTime;
                    int intervalIndex = 0;
                    RunInterval interval = null;
                    // Subtracts interval lengths until the remainder is zero or less; the last
                    // interval visited contains the current time. With intervals of 60 s and 120 s
                    // and 90000 ms elapsed, 90000-60000 leaves 30000, then 30000-120000 goes
                    // negative, so the 120 s interval is chosen.
                    while (remainTime > 0 && intervalIndex < session.getRunProgram().getIntervals().size()) {
                        interval = session.getRunProgram().getIntervals().get(intervalIndex);
                        remainTime -= interval.getDuration() * 1000;
                        intervalIndex++;
                    }
                    // The session BPM and a PROGRAM_BPM_UPDATE event change only when the
                    // interval's BPM differs, so most ticks emit nothing here.
                    if (interval != null && interval.getBpm() != session.getBpmValue()) {
                        session.setBpmValue(interval.getBpm());
                        emitStoreChange(PROGRAM_BPM_UPDATE, interval.getBpm());
                    }
                    String audioGuideKey = null;
                    // Rounded to whole percent, e.g. 300000 ms of a 600000 ms program gives 50;
                    // several ticks can round to the same value, which the played-key set absorbs.
                    double progressPercent = Math.round(runningTime * 1.0 / durationInMillis * 100);
                    if (progressPercent == 50) {
                        audioGuideKey = "status_percent_50";
                    } else if (progressPercent == 90) {
                        audioGuideKey = "status_percent_90";
                    }
                    if (!TextUtils.isEmpty(audioGuideKey) && !playedAudioGuideKeys.contains(audioGuideKey)) {
                        playedAudioGuideKeys.add(audioGuideKey);
                        trackController.addTask(TrackTask.Builder(9)
                                .data("DATA_STATUS_REPORT_KEY", audioGuideKey).build());
                    }
                } else {
                    controller.resetTimer();
                    endPlayer = true;
                }
            }
        } else if (getPlayerMode() == 2) {
            // Tests the display time stored before this tick, so the player ends on the first tick
            // after the countdown has already reached zero.
            if (session.getDisplayTime() <= 0) {
                controller.resetTimer();
                endPlayer = true;
            }
        }
        // On an end, the tick's new times are discarded and the player's end sequence runs with
        // systemFinish true.
        if (endPlayer) {
            runPlayerControl.endPlayer(true, false);
        } else {
            this.session.setDisplayTime(displayTime);
            this.session.setRunningTime(runningTime);
        }
        // Emitted on every tick, ending or not, so listeners refresh each second.
        this.emitStoreChange(TIMER_ON_TICK, endPlayer);
    }

    @Override
    public void onUpdateContent(TrackController controller, String content, boolean isSeek) {
        // Seek updates and null content are not recorded as played, but a TRACK_UPDATE event is
        // still emitted for them.
        if (content != null && !isSeek) {
            addPlayedContent(content);
        }
        this.emitStoreChange(TRACK_UPDATE, content);
    }

    private void addPlayedContent(String contentKey) {
        this.session.addPlayedContent(contentKey);
    }

    private void addSkippedContent(String contentKey) {
        this.session.addSkippedContent(contentKey);
    }

    public int getCurrentRunStateMachine() {
        return mRunStateMachine.getCurrentState();
    }

    public int getPlayerMode() {
        return mPlayerMode;
    }

    public RunSession getSession() {
        return session;
    }

    private void emitStoreChange(String event) {
        this.emitStoreChange(event, null);
    }

    /**
     * Every store event goes out through the dispatcher as a RunSessionStoreChangeEvent.
     */
    private void emitStoreChange(String event, @Nullable Object data) {
        dispatcher.emitChange(changeEvent(event, data));
    }

    /**
     *
     * Run player
     *
     */

    private RunPlayerControl runPlayerControl = new RunPlayerControl() {
        @Override
        public TinyMachine getStateMachine() {
            return mRunStateMachine;
        }

        @Override
        public void startCountDown() {
            // Task 1 reports back through its callback; "start-countdown" is emitted only when the
            // result is the String "ready".
            trackController.addTask(TrackTask.Builder(1)
                    .data("DATA_SPIN_START_KEY", session.getRunProgram().isSpinning())
                    .callback(result -> {
                        if (result instanceof String && ((String) result).equals("ready")) {
                            emitStoreChange("start-countdown");
                        }
                    }).build()
            );
        }

        @Override
        public void endCountDown() {

        }

        // Mode 1 starts the session record and queues task 4 with the spinning flag; other modes
        // queue task 5; both then emit "start-running" with the mode.
        @Override
        public void startPlayer() {
            if (getPlayerMode() == 1) {
                session.startRunSession();
                trackController.addTask(TrackTask.Builder(4)
                        .data("DATA_SPIN_START_KEY", session.getRunProgram().isSpinning())
                        .onFinishAction(task -> {
                        })
                        .build()
                );
                emitStoreChange("start-running", getPlayerMode());
            } else {
                trackController.addTask(TrackTask.Builder(5)
                        .onFinishAction(task -> {
                        })
                        .build()
                );
                emitStoreChange("start-running", getPlayerMode());
            }

            // check network status
            if (!Connectivity.INSTANCE.isOnline(mContextWeakReference.get())) {
                // Pausing right after start means a player begun offline waits in state 3 until
                // reconnection resumes it.
                RunSessionStore.this.pausePlayerAction();
            }
        }

        @Override
        public void startPlayerMode(int mode) {
            mModeStartedMap.put(mode, true);
        }

        // Missing modes default to false, so only modes passed to startPlayerMode, plus mode 0,
        // count as started.
        @Override
        public boolean isPlayerStarted() {
            //noinspection ConstantConditions
            return mModeStartedMap.get(getPlayerMode(), false);
        }

        @Override
        public boolean isPlayerFinished() {
            return mPlayerMode == 3;
        }

        @Override
        public int getPlayerMode() {
            return mPlayerMode;
        }

        @Override
        public void setPlayerMode(int mode) {
            // Lower or equal values are ignored, so the mode can only advance, e.g. from 1 to 2
            // but never back to 1.
            if (mode > mPlayerMode) {
                mPlayerMode = mode;
            }
        }

        @Override
        public void pausePlayer() {
            timerController.pauseTimer();
            trackController.pause();
            emitStoreChange("pause-player", getPlayerMode());
        }

        @Override
        public void resumePlayer() {
            trackController.resume();
            timerController.startTimer();
            emitStoreChange("resume-player", getPlayerMode());
        }

        // The finish work is deferred until the queued track task reports back, so session end and
        // state changes follow the track side being ready.
        @Override
        public void endPlayer(boolean systemFinish, boolean forceFinish) {
            Action0 callback = () -> endPlayerBody(systemFinish, forceFinish);
            // Mode 1 runs endPlayerBody after any String result from task 2; other modes skip it
            // and fire "FINISH_RUN" only on a "ready" result from task 3.
            if (getPlayerMode() == 1) {
                trackController.addTask(TrackTask.Builder(2)
                        .data(
                                "DATA_SYSTEM_FINISH_KEY", systemFinish,
                                "DATA_FORCE_FINISH_KEY", forceFinish
                        )
                        .callback(res -> {
                            if (res instanceof String) {
                                callback.call();
                            }
                        })
                        .build()
                );
            } else {
                trackController.addTask(TrackTask.Builder(3)
                        .data("DATA_SYSTEM_FINISH_KEY", systemFinish)
                        .callback(res -> {
                            if (res instanceof String && ((String) res).equals("ready")) {
                                mRunStateMachine.fireEvent("FINISH_RUN");
                                emitStoreChange("end-player", null);
                            }
                        })
                        .build()
                );
            }
        }

        @Override
        public void skipSong() {
            // Skipping is allowed only in states 2 and 4; in any other state no task is queued and
            // no event is emitted.
            if (mRunStateMachine.getCurrentState() != 2 && mRunStateMachine.getCurrentState() != 4) {
                return;
            }
            trackController.addTask(TrackTask.Builder(8).build());
            // The content read here is what the track controller reports as playing right after
            // task 8 is queued, and it is stored as skipped.
            addSkippedContent(trackController.getPlayingContent());
            emitStoreChange("skip-song");
        }

        @Override
        public void finishRun() {
            emitStoreChange("finish-running");
        }

        // Stores the BPM as the last free-run BPM, updates the session immediately, and queues
        // task 6 to change the music.
        @Override
        public void updateBPM(int bpm) {
            RunPlayerConfig.load().setInt("LAST_FREE_RUN_BPM", bpm);

            // update BPM of run session
            int currentBpm = getSession().getBpmValue();
            // The previous BPM is captured before the session is overwritten, so the callback can
            // record the interval that just ended.
            boolean isBpmChanged = currentBpm != bpm;
            getSession().setBpmValue(bpm);
            trackController.addTask(
                    TrackTask.Builder(6)
                            .data(
                                    "DATA_NEXT_BPM", bpm,
                                    "DATA_SPEED_CHANGE", getSession().getSpeedChange(),
                                    "DATA_SYSTEM_BPM_CHANGE", !getSession().getRunProgram().isFreeRun(),
                                    "DATA_SYSTEM_RPM_CHANGE", getSession().getRunProgram().isSpinning())
                            .callback(resp -> {
                                if (isBpmChanged) {
                                    // record the interval of the previous BPM
                                    getSession().recordRunInterval(currentBpm);
                                }
                            })
                            .build());
            emitStoreChange("update-bpm");
        }

        // Closes the session record and then picks the next state: a forced finish ends at once, a
        // configured cool-down decides between cooling and finishing.
        private void endPlayerBody(boolean systemFinish, boolean forceFinish) {
            getSession().finishRunSession(systemFinish);
            if (forceFinish) {
                mRunStateMachine.fireEvent("FINISH_RUN");
                emitStoreChange("end-player");
            } else if (RunPlayerConfig.isCoolDownConfigured()) {
                if (RunPlayerConfig.isCoolDownEnabled()) {
                    mRunStateMachine.fireEvent("START_COOLING");
                    emitStoreChange("end-player", getPlayerMode());
                } else {
                    mRunStateMachine.fireEvent("FINISH_RUN");
                    emitStoreChange("end-player");
                }
            } else {
                // Without a cool-down configuration no state event is fired; only "end-player"
                // with the mode is emitted.
                emitStoreChange("end-player", getPlayerMode());
            }
        }
    };
}
