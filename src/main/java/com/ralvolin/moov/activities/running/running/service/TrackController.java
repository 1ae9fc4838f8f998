/*
 * Runs the audio side of a run or cooldown session as a queue of TrackTask objects, with at most
 * one task executing at a time. addTask starts a task at once when nothing is executing and the
 * device is online; otherwise addToPendingQueue filters it by type and keeps the queue sorted.
 * Each task type has a handler that prepares content players from a fetched content group and
 * audio-guide players from session URIs, then chains guide playback, fades and crossfades through
 * SFX objects kept in runningSFXList. A handler ends its task through finishExecutingTask, which
 * may start the next queued task, while errors in retrying subscribers set mHasTaskError so resume
 * can run the stuck task again. Progress callbacks on each content player feed PRECHECKOUT and
 * CHANGE_SONG tasks back into the same queue, and the Listener is told of content changes and
 * errors.
 */
package com.ralvolin.moov.activities.running.running.service;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pair;

import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.activities.running.running.RxRunPlayer;
import com.ralvolin.moov.activities.running.running.player.RunPlayerController;
import com.ralvolin.moov.activities.running.running.player.RunPlayerControllerCallback;
import com.ralvolin.moov.activities.running.running.player.sfx.CrossfadeSFX;
import com.ralvolin.moov.activities.running.running.player.sfx.FadeVolumeSFX;
import com.ralvolin.moov.activities.running.running.player.sfx.SFX;
import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;
import com.ralvolin.moov.activities.running.running.service.model.TrackTask;
import com.ralvolin.moov.activities.running.running.service.model.TrackTaskType;
import com.ralvolin.moov.activities.running.running.service.model.Triplets;
import com.ralvolin.moov.activities.running.utils.RxUtils;
import com.ralvolin.moov.audio.model.PlayerProgress;
import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.running.GenRunContentAPI;
import com.ralvolin.moov.network.api.running.model.RunContentGroup;
import com.ralvolin.moov.network.model.Content;

import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.running.model.RunSession;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class TrackController {

    public static final String TAG = "TrackController";

    /**
     * Used to build every RunPlayerController and for each connectivity check before a task
     * starts.
     */
    private Context context;
    /**
     * Passed to RxRunPlayer to fetch the content groups that prepareContent and preCheckout play
     * from.
     */
    private GenRunContentAPI mGenRunContentAPI;
    /**
     * This and the next two dependencies are handed to every RunPlayerController this class
     * creates, for content and guides alike.
     */
    private final PlayLogManager mPlayLogManager;
    private final HistoryRepository mHistoryRepository;
    private final CheckoutAPI mCheckoutAPI;
    /**
     * Receives content changes, player errors and task errors; every call site checks it for null
     * first.
     */
    private Listener mListener;

    /**
     * Holds every Rx subscription the handlers start; tearDown clears it, which unsubscribes any
     * preparation still in flight.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Supplies the current BPM, the run program, the running time and the guide URIs; most
     * handlers read it, so setSession must run before tasks that prepare content or guides.
     */
    private RunSession session;

    /**
     * The one task in progress, or null when idle; only finishExecutingTask,
     * tryExecuteFailureTask, tearDown and a user finish in executeTask reset it.
     */
    private TrackTask executingTask;
    /**
     * Tasks waiting to run, kept sorted by TrackTask's natural ordering; tryExecuteNextTask always
     * takes the head.
     */
    private LinkedList<TrackTask> pendingTaskQueue = new LinkedList<>();

    /**
     * Contains current playing player.
     */
    private RunPlayerController mPlayingController, mPlayingAudioGuideController;
    /**
     * Prepared content players keyed by content ref value; an entry is dropped when its player
     * ends, fails or is released.
     */
    private SimpleArrayMap<String, RunPlayerController> readyTracks = new SimpleArrayMap<>();
    /**
     * Prepared guide players keyed by guide name; AudioGuideSource hands out a cached entry
     * instead of building a new player, and drops it on end, error or release.
     */
    private SimpleArrayMap<String, RunPlayerController> readyAudioGuides = new SimpleArrayMap<>();

    /**
     * Contains tracks whose automatic change-song task has already been queued.
     */
    private Set<String> lockedTracks = new HashSet<>();
    /**
     * Identifiers of players for which a PRECHECKOUT task has been queued, so each track asks for
     * it once; cleared on player release and on a failed pre-checkout.
     */
    private Set<String> preCheckoutedTracks = new HashSet<>();

    /**
     * Contains current running audio effects.
     */
    private Set<SFX> runningSFXList = new HashSet<>();

    /**
     * mIsSkipEnabled is rewritten by each setPlayingController call and gates SKIP_SONG in the
     * queue; mHasTaskError is set by TrackTaskRetrySubscriber.onError and reset when such a
     * subscriber starts.
     */
    private boolean mIsSkipEnabled, mHasTaskError;
    /**
     * Turned on by startCooling and off by finishCooling; it picks the cooldown content source in
     * prepareContent and how onProgress fills PRECHECKOUT data.
     */
    private boolean isCoolDownMode = false;

    /**
     * Only stores its dependencies; nothing plays until a task is added and a session is set.
     */
    public TrackController(
            @NonNull Context context, @NonNull GenRunContentAPI GenRunContentAPI,
            @NonNull PlayLogManager PlayLogManager, @NonNull HistoryRepository HistoryRepository,
            @NonNull CheckoutAPI CheckoutAPI, @NonNull Listener listener) {
        this.context = context;
        this.mPlayLogManager = PlayLogManager;
        this.mHistoryRepository = HistoryRepository;
        this.mCheckoutAPI = CheckoutAPI;
        this.mGenRunContentAPI = GenRunContentAPI;
        this.mListener = listener;
    }

    public void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * Synchronized entry point: the task starts immediately if idle and online, otherwise it goes
     * through the queue rules, which may discard it without telling the caller.
     */
    public synchronized void addTask(TrackTask task) {
        boolean executed = executeTask(task);
        if (!executed) {
            addToPendingQueue(task);
        }
    }

    /**
     * Queue rules. Nothing is queued behind a running finish task (FINISH_RUNNING or
     * FINISH_COOLING). Once a finish task is pending, every new task is dropped. A new finish task
     * replaces the whole queue. The queue is kept sorted using TrackTask's own ordering.
     */
    private void addToPendingQueue(TrackTask task) {
        if (executingTask != null && isFinishTypeTask(executingTask)) {
            return;
        }
        // isSuspicious records that a finish task is already waiting; when true none of the code
        // below runs, so the incoming task is simply not stored.
        boolean isSuspicious = false;
        for (TrackTask existingTask : pendingTaskQueue) {
            if (isFinishTypeTask(existingTask)) {
                isSuspicious = true;
                break;
            }
        }
        if (!isSuspicious) {
            if (isFinishTypeTask(task)) {
                pendingTaskQueue.clear();
            }
            else {
                List<Integer> toRemove = new ArrayList<>();
                int size = pendingTaskQueue.size();
                // UPDATE_BPM does its own song change, so queued CHANGE_SONG and SKIP_SONG tasks
                // become redundant and are collected for removal.
                if (task.getType() == TrackTaskType.UPDATE_BPM) {
                    for (int i=0; i<size; i++) {
                        TrackTask existingTask = pendingTaskQueue.get(i);
                        if (existingTask.getType() == TrackTaskType.CHANGE_SONG ||
                            existingTask.getType() == TrackTaskType.SKIP_SONG) {
                            toRemove.add(i);
                        }
                    }
                }
                else if (task.getType() == TrackTaskType.CHANGE_SONG){
                    // A waiting UPDATE_BPM already replaces the song, so CHANGE_SONG is dropped;
                    // otherwise any waiting SKIP_SONG is collected, e.g. a queue of [SKIP_SONG]
                    // ends up as [CHANGE_SONG].
                    for (int i=0; i<size; i++) {
                        TrackTask existingTask = pendingTaskQueue.get(i);
                        if (existingTask.getType() == TrackTaskType.UPDATE_BPM) {
                            return;
                        }
                        if (existingTask.getType() == TrackTaskType.SKIP_SONG) {
                            toRemove.add(i);
                        }
                    }
                }
                else if (task.getType() == TrackTaskType.SKIP_SONG) {
                    // Skips are ignored while skipping is disabled, and also when a song change of
                    // either kind is already waiting.
                    if (!mIsSkipEnabled) {
                        return;
                    }
                    for (int i=0; i<size; i++) {
                        TrackTask existingTask = pendingTaskQueue.get(i);
                        if (existingTask.getType() == TrackTaskType.UPDATE_BPM ||
                                existingTask.getType() == TrackTaskType.CHANGE_SONG) {
                            return;
                        }
                    }
                }

                // index is an int here, so LinkedList.remove(int) removes by position rather than
                // remove(Object) by equality.
                for (int index : toRemove) {
                    pendingTaskQueue.remove(index);
                }

                // Keeps at most one task per type: a waiting task of the same type is removed so
                // the newer task, with its newer data, takes its place.
                int taskIndex = -1;
                for (TrackTask existingTask : pendingTaskQueue) {
                    if (existingTask.getType() == task.getType()) {
                        taskIndex = pendingTaskQueue.indexOf(existingTask);
                        break;
                    }
                }
                if (taskIndex != -1) {
                    pendingTaskQueue.remove(taskIndex);
                }
            }
            // Collections.sort is stable, so tasks that compare equal keep their arrival order
            // behind one another.
            pendingTaskQueue.add(task);
            Collections.sort(pendingTaskQueue);
        }
    }

    /**
     * Returns true only when the task was started. executingTask is set before the handler runs
     * because several handlers call finishExecutingTask synchronously, which clears it again and
     * may start the next task.
     */
    private boolean executeTask(TrackTask task) {
        // A finish task whose DATA_SYSTEM_FINISH_KEY is false preempts everything: effects and
        // players stop, the queue empties and the running task is forgotten, so the finish starts
        // now. A missing key counts as a system finish, which waits like any other task.
        if (task.getType() == TrackTaskType.FINISH_RUNNING || task.getType() == TrackTaskType.FINISH_COOLING) {
            boolean isSystemFinish = true;
            if (task.getData().containsKey("DATA_SYSTEM_FINISH_KEY")) {
                isSystemFinish = (boolean) task.getData().get("DATA_SYSTEM_FINISH_KEY");
            }
            if (!isSystemFinish) {
                clearRunningTasks();
                pendingTaskQueue.clear();
                executingTask = null;
            }
        }
        if (executingTask == null) {
            // When offline nothing starts and false is returned, so addTask queues the task and
            // tryExecuteNextTask puts it back at the head.
            if (Connectivity.INSTANCE.isOnline(context)) {
                executingTask = task;
                // The start action runs before the type handler, so it sees the task before any
                // player work begins.
                if (executingTask.getOnStartAction() != null) {
                    executingTask.getOnStartAction().call(executingTask);
                }
                switch (executingTask.getType()) {
                    case TrackTaskType.START_COUNT_DOWN:
                        startCountDown(task);
                        break;
                    case TrackTaskType.FINISH_RUNNING:
                        finishRunning(task);
                        break;
                    case TrackTaskType.FINISH_COOLING:
                        finishCooling(task);
                        break;
                    case TrackTaskType.START_RUNNING:
                        startRun(task);
                        break;
                    case TrackTaskType.START_COOLING:
                        startCooling(task);
                        break;
                    case TrackTaskType.UPDATE_BPM:
                        updateBPM(task);
                        break;
                    case TrackTaskType.CHANGE_SONG:
                        changeSong(task);
                        break;
                    case TrackTaskType.SKIP_SONG:
                        skipSong(task);
                        break;
                    case TrackTaskType.STATUS_REPORT:
                        statusReport(task);
                        break;
                    case TrackTaskType.PRECHECKOUT:
                        preCheckout(task);
                        break;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * executingTask is cleared before the finish action runs, so a task added from that action
     * starts at once and the following tryExecuteNextTask then finds the controller busy. With
     * doNextTask false the queue waits until resume or the next addTask.
     */
    private void finishExecutingTask(boolean doNextTask) {
        TrackTask task = executingTask;
        executingTask = null;
        if (task != null && task.getOnFinishAction() != null) {
            task.getOnFinishAction().call(task);
        }
        if (doNextTask) {
            tryExecuteNextTask();
        }
    }

    /**
     * Ref value of the current content player, or null when no content is playing.
     */
    public String getPlayingContent() {
        return mPlayingController != null ? mPlayingController.getPlayingContent() : null;
    }

    public RunSession getSession() {
        return session;
    }

    /**
     * True while a finish task is executing or waiting in the queue.
     */
    public boolean isAutoResume() {
        boolean isExecutingFinishTask = false, isPendingFinishTask = false;
        if (executingTask != null && isFinishTypeTask(executingTask))  {
            isExecutingFinishTask = true;
        }
        for (TrackTask existingTask : pendingTaskQueue) {
            if (isFinishTypeTask(existingTask)) {
                isPendingFinishTask = true;
                break;
            }
        }
        return isExecutingFinishTask || isPendingFinishTask;
    }

    public boolean isExecutingTask() {
        return executingTask != null;
    }

    public boolean isPendingTasks() {
        return !pendingTaskQueue.isEmpty();
    }

    private boolean isFinishTypeTask(TrackTask task) {
        return task.getType() == TrackTaskType.FINISH_RUNNING ||
                task.getType() == TrackTaskType.FINISH_COOLING;
    }

    /**
     * Pauses every running effect and both current players; task state is untouched, so resume
     * continues the same task.
     */
    public void pause() {
        for (SFX sfx : runningSFXList) {
            sfx.pause();
        }
        if (mPlayingController != null) {
            mPlayingController.pause();
        }
        if (mPlayingAudioGuideController != null) {
            mPlayingAudioGuideController.pause();
        }
    }

    /**
     * When idle, the next queued task is tried; when busy with a failed task, that task is run
     * again; then effects and players resume.
     */
    public void resume() {
        if (!isExecutingTask()) {
            tryExecuteNextTask();
        }
        else if (mHasTaskError) {
            tryExecuteFailureTask();
        }
        for (SFX sfx : runningSFXList) {
            sfx.resume();
        }
        if (mPlayingController != null) {
            mPlayingController.resume();
        }
        if (mPlayingAudioGuideController != null) {
            mPlayingAudioGuideController.resume();
        }
    }

    public void setSession(RunSession session) {
        this.session = session;
    }

    /**
     * Clearing the subscriptions stops any preparation still running; the current content player
     * and every cached content and guide player are released, and the queue and running task are
     * dropped.
     */
    public void tearDown() {
        mCompositeSubscription.clear();
        if (mPlayingController != null) {
            mPlayingController.releasePlayer();
        }
        mPlayingController = null;
        executingTask = null;
        pendingTaskQueue.clear();
        for (int i=0, size=readyAudioGuides.size();i<size;i++) {
            RunPlayerController player = readyAudioGuides.valueAt(i);
            if (player != null) {
                player.releasePlayer();
            }
        }
        for (int i=0, size=readyTracks.size();i<size;i++) {
            RunPlayerController player = readyTracks.valueAt(i);
            if (player != null) {
                player.releasePlayer();
            }
        }
    }

    /**
     * Stops and forgets effects and both current players without touching executingTask, so the
     * caller decides what happens to the task.
     */
    public void clearRunningTasks() {
        for (SFX sfx : runningSFXList) {
            sfx.stop();
        }
        runningSFXList.clear();
        if (mPlayingController != null) {
            mPlayingController.stop();
            mPlayingController = null;
        }
        if (mPlayingAudioGuideController != null) {
            mPlayingAudioGuideController.stop();
            mPlayingAudioGuideController = null;
        }
    }

    /**
     * Runs the failed executing task again; executingTask is cleared first so executeTask's idle
     * check passes, and restored when the device is offline so the task stays current. The error
     * flag is reset by the new TrackTaskRetrySubscriber's onStart, not here.
     */
    public void tryExecuteFailureTask() {
        if (!mHasTaskError) {
            return;
        }
        TrackTask task = executingTask;
        executingTask = null;
        if (!executeTask(task)) {
            executingTask = task;
        }
    }

    /**
     * A task that cannot start is pushed back to the head, so queue order is kept for the next
     * attempt.
     */
    public void tryExecuteNextTask() {
        if (!isExecutingTask()) {
            TrackTask task = pendingTaskQueue.pollFirst();
            if (task != null && !executeTask(task)) {
                pendingTaskQueue.addFirst(task);
            }
        }
    }

    private void setPlayingController(RunPlayerController controller) {
        setPlayingController(controller, false);
    }

    /**
     * Every change of current content goes through here so the listener hears of it; the third
     * listener argument is the isCooldown flag, and skipping is enabled exactly when it is false.
     */
    private void setPlayingController(RunPlayerController controller, boolean isCooldown) {
        mPlayingController = controller;
        mIsSkipEnabled = !isCooldown;
        if (mListener != null) {
            if (controller == null) {
                mListener.onUpdateContent(this, null, isCooldown);
            }
            else {
                mListener.onUpdateContent(this, mPlayingController.getPlayingContent(), isCooldown);
            }
        }
    }

    /**
     * Starts three independent preparations: the first content item of a length-0 group without
     * advancing the play index, the start guide for later use, and the countdown guide. The first
     * two only warm up readyTracks and readyAudioGuides. The task ends when the countdown guide
     * ends, with doNextTask false, so the following task waits for resume or another addTask.
     */
    private void startCountDown(@NonNull TrackTask task) {
        boolean isSpinStart = false;
        if (task.getData().containsKey("DATA_SPIN_START_KEY")) {
            isSpinStart = (boolean) task.getData().get("DATA_SPIN_START_KEY");
        }
        addSubscription(prepareContent(0, false).subscribe(
                new Subscriber<RunPlayerController>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure to prepare the first content ends the countdown task without
                        // moving the queue on.
                        finishExecutingTask(false);
                    }

                    @Override
                    public void onNext(RunPlayerController playerController) {

                    }
                }));
        // Spin sessions warm up the spin start guide instead of the run start guide; errors here
        // are ignored.
        addSubscription(prepareAudioGuide(isSpinStart ? "status_spin_start" : "status_run_start")
                .subscribe(
                new Subscriber<RunPlayerController>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RunPlayerController playerController) {

                    }
                }));
        // The countdown guide is retried through RxUtils.DefaultRetryHandler(3); a final failure
        // goes to TrackTaskRetrySubscriber, leaving the task current with the error flag set.
        if (RunPlayerConfig.isInstructionAudioGuideEnabled()) {
            addSubscription(prepareAudioGuide("status_countdown")
                    .retryWhen(new RxUtils.DefaultRetryHandler(3))
                    .subscribe(new TrackTaskRetrySubscriber<RunPlayerController>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(RunPlayerController playerController) {
                            super.onNext(playerController);
                            // A guide player may already be playing once it reports ready, so
                            // resume is called only when it is not.
                            if (!playerController.isPlaying()) {
                                playerController.resume();
                            }
                            playerController.addListener(new RunPlayerControllerCallback() {
                                @Override
                                public void onEnd(RunPlayerController player) {
                                    super.onEnd(player);
                                    finishExecutingTask(false);
                                }

                                @Override
                                public void onPlayerError(RunPlayerController player, PlayerErrorEvent error) {
                                    super.onPlayerError(player, error);
                                    // Unlike a normal end, a playback error ends the task and
                                    // moves the queue on.
                                    finishExecutingTask(true);
                                }
                            });
                            // The task callback receives "ready" once the countdown guide is
                            // playing, or straight away when guides are off.
                            Action1<Object> callback = task.getCallback();
                            if (callback != null) {
                                callback.call("ready");
                            }
                        }
                    }));
        }
        else {
            // With instruction guides disabled there is nothing to count down, so the task ends at
            // once without advancing the queue.
            finishExecutingTask(false);
            Action1<Object> callback = task.getCallback();
            if (callback != null) {
                callback.call("ready");
            }
        }
    }

    private void startRun(TrackTask task) {
        startPlayer("status_run_start", task);
    }

    private void startCooling(TrackTask task) {
        isCoolDownMode = true;
        startPlayer("status_cooldown_start", task);
    }

    /**
     * Plays the start guide, then the first song, which fades in from volume 0 to 1 over a 2500
     * duration. The task ends only when that fade completes uncanceled.
     */
    private void startPlayer(String resName, TrackTask task) {
        boolean isSpinStart = false;
        if (task.getData().containsKey("DATA_SPIN_START_KEY")) {
            isSpinStart = (boolean) task.getData().get("DATA_SPIN_START_KEY");
        }
        // Only the run start guide has a spin variant; status_cooldown_start is kept as given.
        if (isSpinStart && resName.equals("status_run_start")) {
            resName = "status_spin_start";
        }
        if (RunPlayerConfig.isInstructionAudioGuideEnabled()) {
            // zip waits until both the content player (from a group of length 5) and the guide
            // player are ready before anything is heard.
            addSubscription(Observable.zip(
                    prepareContent(5, false),
                    prepareAudioGuide(resName),
                    (contentPlayer, guidePlayer) -> new Pair<>(contentPlayer, guidePlayer))
                    .retryWhen(new RxUtils.DefaultRetryHandler(3))
                    .subscribe(new TrackTaskRetrySubscriber<Pair<RunPlayerController, RunPlayerController>>() {
                        @Override
                        public void onNext(Pair<RunPlayerController, RunPlayerController> pair) {
                            super.onNext(pair);
                            // The guide is stored so pause and resume reach it while it speaks.
                            mPlayingAudioGuideController = pair.second;
                            final RunPlayerController nextPlayerController = pair.first;
                            final RunPlayerController audioGuideController = mPlayingAudioGuideController;
                            // The listener learns of the upcoming song while the guide is still
                            // speaking; the song itself starts only when the guide ends.
                            setPlayingController(nextPlayerController);

                            if (!audioGuideController.isPlaying()) {
                                audioGuideController.resume();
                            }
                            audioGuideController.addListener(new RunPlayerControllerCallback() {
                                @Override
                                public void onEnd(RunPlayerController player) {
                                    super.onEnd(player);
                                    mPlayingAudioGuideController = null;
                                    if (!nextPlayerController.isPlaying()) {
                                        nextPlayerController.resume();
                                    }
                                    if (task.getOnFinishAction() != null) {
                                        task.getOnFinishAction().call(task);
                                    }
                                    // The song resumes at volume 0 so the fade below starts from
                                    // silence.
                                    nextPlayerController.setVolume(0);
                                    FadeVolumeSFX fadeInVolumeSFX = new FadeVolumeSFX(nextPlayerController, 2500, 0f, 1f);
                                    SFX fadeInSFX = fadeInVolumeSFX;
                                    fadeInVolumeSFX.setCallback(new SFX.Callback() {
                                        @Override
                                        public void onCompletion(Animator animation, boolean isCanceled) {
                                            super.onCompletion(animation, isCanceled);
                                            if (!isCanceled) {
                                                // Only a completed fade ends the task; a canceled
                                                // fade leaves the task as it is.
                                                runningSFXList.remove(fadeInSFX);
                                                finishExecutingTask(true);
                                            }
                                        }
                                    });
                                    fadeInVolumeSFX.start();
                                    // Added after start so pause, resume and clearRunningTasks can
                                    // reach the fade until its callback removes it.
                                    runningSFXList.add(fadeInVolumeSFX);
                                }
                            });
                        }
                    }));
        }
        else {
            // Without guides the first song starts and fades in directly, using the same fade and
            // completion rule.
            addSubscription(prepareContent(5, false)
                    .retryWhen(new RxUtils.DefaultRetryHandler(3))
                    .subscribe(new TrackTaskRetrySubscriber<RunPlayerController>() {
                        @Override
                        public void onNext(RunPlayerController playerController) {
                            setPlayingController(playerController);
                            if (!playerController.isPlaying()) {
                                playerController.resume();
                            }
                            if (task.getOnFinishAction() != null) {
                                task.getOnFinishAction().call(task);
                            }
                            playerController.setVolume(0);
                            FadeVolumeSFX fadeInVolumeSFX = new FadeVolumeSFX(playerController, 2500, 0f, 1f);
                            SFX fadeInSFX = fadeInVolumeSFX;
                            fadeInVolumeSFX.setCallback(new SFX.Callback() {
                                @Override
                                public void onCompletion(Animator animation, boolean isCanceled) {
                                    super.onCompletion(animation, isCanceled);
                                    if (!isCanceled) {
                                        runningSFXList.remove(fadeInSFX);
                                        finishExecutingTask(true);
                                    }
                                }
                            });
                            fadeInVolumeSFX.start();
                            runningSFXList.add(fadeInVolumeSFX);
                        }
                    }));
        }
    }

    /**
     * Without a current song there is nothing to change, so the task ends and the queue moves on.
     * DATA_NEXT_BPM, DATA_SPEED_CHANGE, DATA_SYSTEM_BPM_CHANGE and DATA_SYSTEM_RPM_CHANGE must all
     * be present, since unboxing a missing value throws.
     */
    private void updateBPM(TrackTask task) {
        if (mPlayingController == null) {
            finishExecutingTask(true);
            return;
        }
        int bpm = (int) task.getData().get("DATA_NEXT_BPM");
        int systemSpeedChange = (int) task.getData().get("DATA_SPEED_CHANGE");
        boolean isSystemChange = (boolean) task.getData().get("DATA_SYSTEM_BPM_CHANGE");
        boolean isUseRPM = (boolean) task.getData().get("DATA_SYSTEM_RPM_CHANGE");
        // The guide name joins a unit prefix and the number, e.g. BPM 160 gives "unit_bpm_160", or
        // "rpm_160" when the RPM flag is set.
        String bpmUnit = isUseRPM ? "rpm_" : "unit_bpm_";
        String resName = bpmUnit + bpm;
        changeSongWithAudioGuide(task, resName, systemSpeedChange, isSystemChange);
    }

    /**
     * Announces a tempo change between two songs: fade out the current one, play the BPM guide,
     * optionally a speed guide, then fade in a new one. With guides disabled it falls back to a
     * plain crossfade.
     */
    private void changeSongWithAudioGuide(TrackTask task, String songResName, int systemSpeedChange, boolean isSystemChange) {
        if (RunPlayerConfig.isInstructionAudioGuideEnabled()) {
            String speedResName = null;
            if (isSystemChange) {
                // Only a system change with a speed change of exactly -1 or 1 gets a speed guide;
                // the name ends in nextInt(3), so one of three variants 0 to 2 is chosen, e.g.
                // "status_speed_up_2".
                if (systemSpeedChange == -1) {
                    SecureRandom erBpmAdvice = new SecureRandom();
                    byte bytes[] = new byte[20];
                    erBpmAdvice.nextBytes(bytes);
                    speedResName = "status_speed_down_" + erBpmAdvice.nextInt(3);
                }
                else if (systemSpeedChange == 1) {
                    SecureRandom erBpmAdvice = new SecureRandom();
                    byte bytes[] = new byte[20];
                    erBpmAdvice.nextBytes(bytes);
                    speedResName = "status_speed_up_" + erBpmAdvice.nextInt(3);
                }
            }
            if (speedResName != null) {
                // prepareContent(5, true) advances the group's play index, so the new player gets
                // a different item from the one playing now.
                addSubscription(Observable.zip(
                        prepareContent(5, true),
                        prepareAudioGuide(songResName),
                        prepareAudioGuide(speedResName),
                        (contentPlayer, bpmPlayer, speedPlayer) -> new Triplets<>(contentPlayer, bpmPlayer, speedPlayer))
                        .retryWhen(new RxUtils.DefaultRetryHandler(3))
                        .subscribe(new TrackTaskRetrySubscriber<Triplets<RunPlayerController, RunPlayerController, RunPlayerController>>() {
                            @Override
                            public void onNext(Triplets<RunPlayerController, RunPlayerController, RunPlayerController> triplets) {
                                // The current song is captured before any switch, because
                                // mPlayingController changes only after both announcements.
                                final RunPlayerController oldPlayerController = mPlayingController;
                                final RunPlayerController newPlayerController = triplets.getFirst();
                                final RunPlayerController bpmReportPlayerController = triplets.getSecond();
                                final RunPlayerController changeSpeedPlayerController = triplets.getThird();
                                // store bpmReportPlayerController to mPlayingAudioGuideController for controlling
                                mPlayingAudioGuideController = bpmReportPlayerController;
                                // fade out current audio song
                                FadeVolumeSFX fadeOutVolumeSFX = new FadeVolumeSFX(oldPlayerController, 2500, oldPlayerController.getVolume(), 0);
                                final SFX fadeOutSFX = fadeOutVolumeSFX;
                                fadeOutVolumeSFX.setCallback(new SFX.Callback() {
                                    @Override
                                    public void onCompletion(Animator animation, boolean isCanceled) {
                                        super.onCompletion(animation, isCanceled);
                                        if (!isCanceled) {
                                            // The old player is released only once it is silent,
                                            // and the BPM guide starts after that.
                                            oldPlayerController.releasePlayer();
                                            runningSFXList.remove(fadeOutSFX);
                                            // after current audio song is fade out, start report bpm
                                            if (!bpmReportPlayerController.isPlaying()) {
                                                bpmReportPlayerController.resume();
                                            }
                                            bpmReportPlayerController.addListener(new RunPlayerControllerCallback() {
                                                @Override
                                                public void onEnd(RunPlayerController player) {
                                                    super.onEnd(player);
                                                    // after the bpm is reported, start report change speed
                                                    mPlayingAudioGuideController = changeSpeedPlayerController;
                                                    if (!changeSpeedPlayerController.isPlaying()) {
                                                        changeSpeedPlayerController.resume();
                                                    }
                                                    changeSpeedPlayerController.addListener(new RunPlayerControllerCallback() {
                                                        @Override
                                                        public void onEnd(RunPlayerController player) {
                                                            super.onEnd(player);
                                                            mPlayingAudioGuideController = null;
                                                            // The new song becomes current only after both
                                                            // guides, and the task callback then receives an
                                                            // empty string.
                                                            setPlayingController(newPlayerController);
                                                            Action1<Object> callback = task.getCallback();
                                                            if (callback != null) {
                                                                callback.call("");
                                                            }
                                                            // after the change speed is reported, fade in the new audio song
                                                            if (!newPlayerController.isPlaying()) {
                                                                newPlayerController.resume();
                                                            }
                                                            // The new song resumes at volume 0 so the 0 to 1
                                                            // fade starts from silence; the task ends when that
                                                            // fade completes.
                                                            newPlayerController.setVolume(0);
                                                            FadeVolumeSFX fadeInVolumeSFX = new FadeVolumeSFX(newPlayerController, 2500, 0f, 1f);
                                                            SFX fadeInSFX = fadeInVolumeSFX;
                                                            fadeInVolumeSFX.setCallback(new SFX.Callback() {
                                                                @Override
                                                                public void onCompletion(Animator animation, boolean isCanceled) {
                                                                    super.onCompletion(animation, isCanceled);
                                                                    if (!isCanceled) {
                                                                        runningSFXList.remove(fadeInSFX);
                                                                        finishExecutingTask(true);
                                                                    }
                                                                }
                                                            });
                                                            fadeInVolumeSFX.start();
                                                            runningSFXList.add(fadeInVolumeSFX);
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }
                                });
                                fadeOutVolumeSFX.start();
                                runningSFXList.add(fadeOutVolumeSFX);
                            }
                        }));
            }
            else {
                // Same sequence with one announcement: fade out, BPM guide, switch, callback, fade
                // in.
                addSubscription(Observable.zip(
                        prepareContent(5, true),
                        prepareAudioGuide(songResName),
                        (contentPlayer, guidePlayer) -> new Pair<>(contentPlayer, guidePlayer))
                        .retryWhen(new RxUtils.DefaultRetryHandler(3))
                        .subscribe(new TrackTaskRetrySubscriber<Pair<RunPlayerController, RunPlayerController>>() {
                            @Override
                            public void onNext(final Pair<RunPlayerController, RunPlayerController> pair) {
                                final RunPlayerController oldPlayerController = mPlayingController;
                                final RunPlayerController newPlayerController = pair.first;
                                final RunPlayerController audioGuidePlayerController = pair.second;
                                // store the audio guide player controller for controlling
                                mPlayingAudioGuideController = audioGuidePlayerController;
                                // fade out current audio song
                                FadeVolumeSFX fadeOutVolumeSFX = new FadeVolumeSFX(oldPlayerController, 2500, oldPlayerController.getVolume(), 0);
                                final SFX fadeOutSFX = fadeOutVolumeSFX;
                                fadeOutVolumeSFX.setCallback(new SFX.Callback() {
                                    @Override
                                    public void onCompletion(Animator animation, boolean isCanceled) {
                                        super.onCompletion(animation, isCanceled);
                                        if (!isCanceled) {
                                            oldPlayerController.releasePlayer();
                                            runningSFXList.remove(fadeOutSFX);
                                            if (!audioGuidePlayerController.isPlaying()) {
                                                audioGuidePlayerController.resume();
                                            }
                                            audioGuidePlayerController.addListener(new RunPlayerControllerCallback() {
                                                @Override
                                                public void onEnd(RunPlayerController player) {
                                                    super.onEnd(player);
                                                    mPlayingAudioGuideController = null;
                                                    setPlayingController(newPlayerController);
                                                    Action1<Object> callback = task.getCallback();
                                                    if (callback != null) {
                                                        callback.call("");
                                                    }
                                                    if (!newPlayerController.isPlaying()) {
                                                        newPlayerController.resume();
                                                    }
                                                    newPlayerController.setVolume(0);
                                                    FadeVolumeSFX fadeInVolumeSFX = new FadeVolumeSFX(newPlayerController, 2500, 0f, 1f);
                                                    SFX fadeInSFX = fadeInVolumeSFX;
                                                    fadeInVolumeSFX.setCallback(new SFX.Callback() {
                                                        @Override
                                                        public void onCompletion(Animator animation, boolean isCanceled) {
                                                            super.onCompletion(animation, isCanceled);
                                                            if (!isCanceled) {
                                                                runningSFXList.remove(fadeInSFX);
                                                                finishExecutingTask(true);
                                                            }
                                                        }
                                                    });
                                                    fadeInVolumeSFX.start();
                                                    runningSFXList.add(fadeInVolumeSFX);
                                                }
                                            });
                                        }
                                    }
                                });
                                fadeOutVolumeSFX.start();
                                runningSFXList.add(fadeOutVolumeSFX);
                            }
                        }));
            }
        }
        else {
            crossFadeSong(task);
        }
    }

    /**
     * CHANGE_SONG and SKIP_SONG share the crossfade; they differ only in how the queue treats
     * them.
     */
    private void changeSong(TrackTask task) {
        if (mPlayingController == null) {
            finishExecutingTask(true);
        }
        else {
            crossFadeSong(task);
        }
    }

    private void skipSong(TrackTask task) {
        if (mPlayingController == null) {
            finishExecutingTask(true);
        }
        else {
            crossFadeSong(task);
        }
    }

    /**
     * The new song becomes current before the crossfade starts, so the listener and
     * getPlayingContent already report it.
     */
    private void crossFadeSong(TrackTask task) {
        if (mPlayingController == null) {
            finishExecutingTask(true);
            return;
        }
        addSubscription(prepareContent(5, true)
                .retryWhen(new RxUtils.DefaultRetryHandler(3))
                .subscribe(new TrackTaskRetrySubscriber<RunPlayerController>() {
                    @Override
                    public void onNext(RunPlayerController playerController) {
                        final RunPlayerController oldPlayerController = mPlayingController;
                        setPlayingController(playerController);
                        if (!playerController.isPlaying()) {
                            playerController.resume();
                        }
                        // CrossfadeSFX drives both players; the old player is released and the
                        // task ends only when it completes uncanceled.
                        CrossfadeSFX crossfadeVolumeSFX = new CrossfadeSFX(playerController, oldPlayerController, 0, 5000, 2500, 1);
                        final SFX sfx = crossfadeVolumeSFX;
                        crossfadeVolumeSFX.setCallback(new SFX.Callback() {
                            @Override
                            public void onCompletion(Animator animation, boolean isCanceled) {
                                super.onCompletion(animation, isCanceled);
                                if (!isCanceled) {
                                    oldPlayerController.releasePlayer();
                                    runningSFXList.remove(sfx);
                                    finishExecutingTask(true);
                                }
                            }
                        });
                        crossfadeVolumeSFX.start();
                        runningSFXList.add(crossfadeVolumeSFX);
                    }
                }));
    }

    private void finishRunning(TrackTask task) {
        finishPlayer(task, "status_run_end");
    }

    /**
     * Cooldown mode is switched off before the finish runs, so later prepareContent calls use the
     * BPM group again.
     */
    private void finishCooling(TrackTask task) {
        isCoolDownMode = false;
        finishPlayer(task, "status_cooldown_end");
    }

    /**
     * DATA_SYSTEM_FINISH_KEY (default true) fades the current music out over a 2500 duration
     * before the closing step; when false the step runs at once. DATA_FORCE_FINISH_KEY (default
     * false) skips the closing guide, so the finish ends directly.
     */
    private void finishPlayer(final TrackTask task, String resName) {
        boolean isSystemFinish = true;
        if (task.getData().containsKey("DATA_SYSTEM_FINISH_KEY")) {
            isSystemFinish = (boolean) task.getData().get("DATA_SYSTEM_FINISH_KEY");
        }
        boolean isForceFinish = false;
        if (task.getData().containsKey("DATA_FORCE_FINISH_KEY")) {
            isForceFinish = (boolean) task.getData().get("DATA_FORCE_FINISH_KEY");
        }
        // Final copies so the anonymous classes and lambdas below can capture these flags.
        boolean isSystemFinishFinal = isSystemFinish;
        boolean isGoalFinish = !isForceFinish;
        if (isGoalFinish && RunPlayerConfig.isInstructionAudioGuideEnabled()) {
            addSubscription(prepareAudioGuide(resName)
                    .subscribe(new Subscriber<RunPlayerController>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failure to prepare the closing guide ends the task without moving
                            // the queue on.
                            finishExecutingTask(false);
                        }

                        @Override
                        public void onNext(RunPlayerController playerController) {
                            final RunPlayerController audioGuideController = playerController;
                            mPlayingAudioGuideController = audioGuideController;
                            // Captured now so the fade targets the song playing when the guide
                            // became ready.
                            final RunPlayerController playingController = mPlayingController;
                            Action0 action = new Action0() {
                                @Override
                                public void call() {
                                    if (!audioGuideController.isPlaying()) {
                                        audioGuideController.resume();
                                    }
                                    audioGuideController.addListener(new RunPlayerControllerCallback() {
                                        @Override
                                        public void onEnd(RunPlayerController player) {
                                            super.onEnd(player);
                                            // When the closing guide ends, both current players
                                            // are cleared, the queue moves on and the callback
                                            // receives "ready".
                                            mPlayingAudioGuideController = null;
                                            setPlayingController(null);
                                            finishExecutingTask(true);
                                            Action1<Object> callback = task.getCallback();
                                            if (callback != null) {
                                                callback.call("ready");
                                            }
                                        }
                                    });
                                }
                            };
                            if (isSystemFinishFinal) {
                                FadeVolumeSFX fadeOutVolumeSFX = new FadeVolumeSFX(playingController, 2500, playingController.getVolume(), 0);
                                final SFX fadeOutSFX = fadeOutVolumeSFX;
                                fadeOutVolumeSFX.setCallback(new SFX.Callback() {
                                    @Override
                                    public void onCompletion(Animator animation, boolean isCanceled) {
                                        super.onCompletion(animation, isCanceled);
                                        // The fade leaves runningSFXList whether or not it was
                                        // canceled, but only a completed fade continues to the
                                        // closing step.
                                        runningSFXList.remove(fadeOutSFX);
                                        if (!isCanceled) {
                                            action.call();
                                        }
                                    }
                                });
                                fadeOutVolumeSFX.start();
                            } else {
                                action.call();
                            }
                        }
                    }));
        }
        else {
            // Without a closing guide, finishing is just onFinishPlayer, run after the optional
            // fade.
            Action0 playFinishPlayerAudio = () -> onFinishPlayer(task);
            RunPlayerController playingController = mPlayingController;
            if (isSystemFinishFinal) {
                FadeVolumeSFX fadeOutVolumeSFX = new FadeVolumeSFX(playingController, 2500, playingController.getVolume(), 0);
                final SFX fadeOutSFX = fadeOutVolumeSFX;
                fadeOutVolumeSFX.setCallback(new SFX.Callback() {
                    @Override
                    public void onCompletion(Animator animation, boolean isCanceled) {
                        super.onCompletion(animation, isCanceled);
                        runningSFXList.remove(fadeOutSFX);
                        if (!isCanceled) {
                            playFinishPlayerAudio.call();
                        }
                    }
                });
                fadeOutVolumeSFX.start();
            } else {
                playFinishPlayerAudio.call();
            }
        }
    }

    /**
     * Clears both current players (the listener gets a null content), ends the task, moves the
     * queue on, then sends "ready" to the task callback.
     */
    private void onFinishPlayer(TrackTask task) {
        mPlayingAudioGuideController = null;
        setPlayingController(null);
        finishExecutingTask(true);
        Action1<Object> callback = task.getCallback();
        if (callback != null) {
            callback.call("ready");
        }
    }

    /**
     * Speaks a status message over the music; it is skipped when nothing plays, no message name is
     * given or guides are off. The name in DATA_STATUS_REPORT_KEY is cast to String.
     */
    private void statusReport(final TrackTask task) {
        if (mPlayingController == null || !task.getData().containsKey("DATA_STATUS_REPORT_KEY") ||
                !RunPlayerConfig.isInstructionAudioGuideEnabled()) {
            finishExecutingTask(true);
            return;
        }
        addSubscription(prepareAudioGuide((String) task.getData().get("DATA_STATUS_REPORT_KEY"))
                .subscribe(new Subscriber<RunPlayerController>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A guide that cannot be prepared ends the task without advancing the
                        // queue.
                        finishExecutingTask(false);
                    }

                    @Override
                    public void onNext(RunPlayerController playerController) {
                        final RunPlayerController audioGuideController = playerController;
                        mPlayingAudioGuideController = audioGuideController;
                        final RunPlayerController playingController = mPlayingController;
                        // Ducks the music to a quarter of its volume, plays the guide, then
                        // restores it, e.g. 0.8 drops to 0.2 and returns to 0.8, each step over a
                        // 2500 duration.
                        float playerVolume = playingController.getVolume();
                        FadeVolumeSFX fadeOutVolumeSFX = new FadeVolumeSFX(playingController, 2500, playerVolume, playerVolume * 0.25f);
                        final SFX fadeOutSFX = fadeOutVolumeSFX;
                        fadeOutVolumeSFX.setCallback(new SFX.Callback() {
                            @Override
                            public void onCompletion(Animator animation, boolean isCanceled) {
                                super.onCompletion(animation, isCanceled);
                                if (!isCanceled) {
                                    runningSFXList.remove(fadeOutSFX);
                                    if (!audioGuideController.isPlaying()) {
                                        audioGuideController.resume();
                                    }
                                    audioGuideController.addListener(new RunPlayerControllerCallback() {
                                        @Override
                                        public void onEnd(RunPlayerController player) {
                                            super.onEnd(player);
                                            mPlayingAudioGuideController = null;
                                            FadeVolumeSFX fadeInVolumeSFX = new FadeVolumeSFX(playingController, 2500, playerVolume * 0.25f, playerVolume);
                                            SFX fadeInSFX = fadeInVolumeSFX;
                                            fadeInVolumeSFX.setCallback(new SFX.Callback() {
                                                @Override
                                                public void onCompletion(Animator animation, boolean isCanceled) {
                                                    super.onCompletion(animation, isCanceled);
                                                    if (!isCanceled) {
                                                        runningSFXList.remove(fadeInSFX);
                                                        // The task ends only after the music is back at its
                                                        // original volume.
                                                        finishExecutingTask(true);
                                                    }
                                                }
                                            });
                                            fadeInVolumeSFX.start();
                                        }
                                    });
                                }
                            }
                        });
                        fadeOutVolumeSFX.start();
                    }
                }));
    }

    /**
     * With no current song the task finishes at once and the queue moves on.
     */
    private void preCheckout(TrackTask task) {
        if (mPlayingController == null) {
            finishExecutingTask(true);
            return;
        }
        // Targets DATA_NEXT_BPM when given, otherwise the session's current BPM;
        // preCheckout(nextBPM, 1) prepares the item one step past the play index so it waits in
        // readyTracks before the song changes.
        int bpmValue = session.getBpmValue();
        int nextBPM = task.getData().containsKey("DATA_NEXT_BPM") ? (int) task.getData().get("DATA_NEXT_BPM") : bpmValue;
        addSubscription(preCheckout(nextBPM, 1)
                .subscribe(new Subscriber<RunPlayerController>() {
                    @Override
                    public void onCompleted() {
                        finishExecutingTask(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The mark is removed so a later progress tick for the same player may
                        // queue the pre-checkout again.
                        if (mPlayingController != null) {
                            String identifier = (String) task.getData().get("DATA_PLAYER_ID");
                            preCheckoutedTracks.remove(identifier);
                        }
                        finishExecutingTask(true);
                    }

                    @Override
                    public void onNext(RunPlayerController controller) {
                    }
                }));
    }

    /**
     * Timer callback used by both player builders: fails the subscriber with a
     * TrackControllerException wrapping PlayerErrorEvent(1).
     */
    private static void emitTimeoutError(Subscriber subscriber, TimerController timeOutCtrl) {
        subscriber.onError(new TrackControllerException(new PlayerErrorEvent(1)));
    }

    /**
     * Fetches the cooldown group, composed with RxUtils.runFromNewThreadToMain.
     */
    private Observable<RunContentGroup> getCoolDownContentGroup(
            GenRunContentAPI GenRunContentAPI, RunSession session, int length) {
        return RxRunPlayer.getCoolDownContentGroup(GenRunContentAPI, session, length)
                .compose(RxUtils.<RunContentGroup>runFromNewThreadToMain());
    }

    /**
     * Fetches the BPM content group through RxRunPlayer.getBPMMap with the session and length,
     * composed with RxUtils.runFromNewThreadToMain.
     */
    private Observable<RunContentGroup> getBPMap(
            GenRunContentAPI GenRunContentAPI, RunSession session, int bpm, int length) {
        return RxRunPlayer.getBPMMap(GenRunContentAPI, session, length)
                .compose(RxUtils.<RunContentGroup>runFromNewThreadToMain());
    }

    /**
     * Optionally moves the group's play index on by calling increasePlayIndex, which changes the
     * group, then emits the item at the resulting index.
     */
    private static Observable<Content> fetchContentGroup(boolean increasePlayIndex, final RunContentGroup group) {
        if (increasePlayIndex) {
            group.increasePlayIndex();
        }
        return Observable.just(group.getContents().get(group.getPlayIndex()));
    }

    /**
     * Same steps as fetchContentGroup, used for the BPM group; an index past the list end throws
     * from List.get, which flatMap reports through onError.
     */
    private static Observable<Content> advanceContentGroup(boolean increasePlayIndex, final RunContentGroup group) {
        if (increasePlayIndex) {
            group.increasePlayIndex();
        }
        return Observable.just(group.getContents().get(group.getPlayIndex()));
    }

    /**
     * Emits the item at an offset from the play index without moving it, e.g. play index 3 and
     * index 1 give item 4.
     */
    private static Observable<Content> contentAtPlayIndex(int index, final RunContentGroup group) {
        return Observable.just(group.getContents().get(group.getPlayIndex() + index));
    }

    /**
     * Emits a ready guide player for a key, reusing a cached one when present. Otherwise it builds
     * a player for the session's guide URI, starts it at position 0 and emits once it reports
     * ready, or fails on timeout or player error.
     */
    private static class AudioGuideSource implements Observable.OnSubscribe<RunPlayerController> {

        final TrackController trackController;
        final String key;

        public AudioGuideSource(TrackController trackController, String key) {
            this.trackController = trackController;
            this.key = key;
        }

        @Override
        public void call(final Subscriber<? super RunPlayerController> subscriber) {
            try {
                RunPlayerController controller = null;
                if (trackController.readyAudioGuides != null) {
                    controller = trackController.readyAudioGuides.get(key);
                }
                if (trackController.readyAudioGuides == null || controller == null) {
                    // The timer reports a timeout unless onReady or onPlayerError invalidates it
                    // first.
                    final TimerController timeOutCtrl = new TimerController(10000L,
                            false, timer -> emitTimeoutError(subscriber, timer));
                    RunPlayerController playerController = new RunPlayerController(
                            trackController.context,
                            trackController.mPlayLogManager,
                            trackController.mHistoryRepository,
                            trackController.mCheckoutAPI);
                    // getSession() must be non-null here; a failure to build the URI or player
                    // lands in the catch below.
                    Uri uri = Uri.parse(trackController.getSession().getAudioGuide(key));
                    playerController.playAudioGuide(uri, 0);
                    playerController.addListener(new RunPlayerControllerCallback() {
                        @Override
                        public void onEnd(RunPlayerController player) {
                            super.onEnd(player);
                            // A finished guide leaves the cache, so the next request for the same
                            // key builds a fresh player instead of reusing one at its end.
                            if (trackController.readyAudioGuides != null) {
                                trackController.readyAudioGuides.remove(key);
                            }
                        }

                        @Override
                        public void onPlayerError(RunPlayerController player, PlayerErrorEvent error) {
                            timeOutCtrl.invalidateTimer();
                            if (trackController.readyAudioGuides != null) {
                                trackController.readyAudioGuides.remove(key);
                            }
                            subscriber.onError(new TrackControllerException(error));
                        }

                        @Override
                        public void onPlayerRelease(RunPlayerController player) {
                            super.onPlayerRelease(player);
                            if (trackController.readyAudioGuides != null) {
                                trackController.readyAudioGuides.remove(key);
                            }
                        }

                        @Override
                        public void onReady(RunPlayerController player) {
                            super.onReady(player);
                            timeOutCtrl.invalidateTimer();
                            if (trackController.readyAudioGuides != null) {
                                // The player is cached before emitting, so it is reused by a later
                                // request for the same key until it ends or is released.
                                trackController.readyAudioGuides.put(key, player);
                            }
                            // With no subscriber left the player stays cached but is not emitted.
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(player);
                                subscriber.onCompleted();
                            }
                        }
                    });
                }
                else if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(controller);
                    subscriber.onCompleted();
                }
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }
    }

    /**
     * Subscribes on the Android main thread, so guide players are created and given listeners
     * there.
     */
    private Observable<RunPlayerController> prepareAudioGuide(final String key) {
        return Observable.unsafeCreate(new AudioGuideSource(this, key))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks the cooldown or BPM group, optionally advances its play index, then builds a player on
     * the main thread for the chosen item. Every content player gets the progress listener from
     * adaptHighlightTime, which queues its pre-checkout and change-song tasks.
     */
    private Observable<RunPlayerController> prepareContent(int length, boolean increasePlayOrder) {
        Observable<Content> observable;
        if (isCoolDownMode) {
            observable = getCoolDownContentGroup(mGenRunContentAPI, session, length)
                    .flatMap(group -> fetchContentGroup(increasePlayOrder, group));
        }
        else {
            int bpm = session.getBpmValue();
            observable = getBPMap(mGenRunContentAPI, session, bpm, length)
                    .flatMap(group -> advanceContentGroup(increasePlayOrder, group));
        }
        return observable.observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::preparePlayerForContent)
                .doOnNext(this::adaptHighlightTime);
    }

    /**
     * length is used as an offset from the play index inside a group fetched with length 5, so
     * preCheckout(bpm, 1) prepares the next item into readyTracks.
     */
    private Observable<RunPlayerController> preCheckout(int bpm, int length) {
        return getBPMap(mGenRunContentAPI, session, bpm, 5)
                .flatMap(group -> contentAtPlayIndex(length, group))
                .flatMap(this::preCheckoutPlayer);
    }

    /**
     * Watches the player's progress to queue a pre-checkout task and, near the end of the track,
     * a change-song task; forwards player errors to the listener.
     */
    private void adaptHighlightTime(RunPlayerController playerController) {
        playerController.addListener(new RunPlayerControllerCallback() {
            @Override
            public void onEnd(RunPlayerController player) {
                super.onEnd(player);
                // A track reaching its end while online is reported to the listener as
                // PlayerErrorEvent(10).
                if (Connectivity.INSTANCE.isOnline(context) && mListener != null) {
                    mListener.onPlayerError(player, new PlayerErrorEvent(10));
                }
            }

            @Override
            public void onPlayerError(RunPlayerController player, PlayerErrorEvent error) {
                super.onPlayerError(player, error);
                if (mListener != null) {
                    mListener.onPlayerError(player, error);
                }
            }

            @Override
            public void onPlayerRelease(RunPlayerController player) {
                super.onPlayerRelease(player);
                // Once a player is released, its lock and pre-checkout mark are dropped so a later
                // player with the same identifier can queue these tasks again.
                lockedTracks.remove(player.getIdentifier());
                preCheckoutedTracks.remove(player.getIdentifier());
            }

            @Override
            public void onProgress(RunPlayerController player, PlayerProgress progress) {
                super.onProgress(player, progress);
                // Change point is 37500 before the total, or 2500 past it when that would be at or
                // below 20000. Example: total 200000 gives change 162500 and pre-checkout (200000
                // - 57500) / 2 + 20000 = 91250; total 50000 gives change 52500 and pre-checkout
                // 16250.
                long changeSongPosition = progress.getTotalDuration() - 37500L;
                if (changeSongPosition <= 20000L) {
                    changeSongPosition = progress.getTotalDuration() + 2500L;
                }
                long preCheckoutPosition = (progress.getTotalDuration() - 57500L) / 2L + 20000L;
                long currentPosition = progress.getCurrentPosition();
                boolean isLocked = lockedTracks.contains(player.getIdentifier());
                // Before the change point, one pre-checkout task may be queued per identifier. At
                // or past it, one CHANGE_SONG task is queued and the identifier is locked so later
                // progress ticks do not queue it again.
                if (currentPosition < changeSongPosition && changeSongPosition >= 0L) {
                    if (currentPosition >= preCheckoutPosition && !isLocked
                            && !preCheckoutedTracks.contains(player.getIdentifier())) {
                        TrackTask.Builder builder = TrackTask.Builder(TrackTaskType.PRECHECKOUT);
                        String identifier = player.getIdentifier();
                        // In cooldown and free runs only the player identifier is attached, so
                        // preCheckout uses the session's current BPM.
                        if (isCoolDownMode) {
                            builder.data("DATA_PLAYER_ID", identifier);
                        } else if (session.getRunProgram().isFreeRun()) {
                            builder.data("DATA_PLAYER_ID", identifier);
                        } else {
                            // find the interval that follows the current running time
                            long remainingTime = session.getRunningTime();
                            int intervalIndex = 0;
                            int intervalsEndTime = 0;
                            // Walks the program's intervals (durations multiplied by 1000) until
                            // the running time is used up, leaving intervalIndex on the interval
                            // after the current one. Example: durations 60, 120, 60 and running
                            // time 90000 stop with intervalIndex 2 and intervalsEndTime 180000.
                            for (; remainingTime > 0L
                                    && intervalIndex < session.getRunProgram().getIntervals().size(); intervalIndex++) {
                                long intervalDuration = session.getRunProgram().getIntervals().get(intervalIndex)
                                        .getDuration() * 1000;
                                remainingTime -= intervalDuration;
                                intervalsEndTime = (int) (intervalsEndTime + intervalDuration);
                            }
                            // The next song is timed to start after the current interval ends, so
                            // its BPM is that of the following interval. Example: remaining 180000
                            // - 90000 plus position 100000 gives 190000, and a change point of
                            // 200000 is later. With no following interval no data is attached at
                            // all.
                            if (changeSongPosition > intervalsEndTime - session.getRunningTime() + currentPosition) {
                                if (intervalIndex < session.getRunProgram().getIntervals().size()) {
                                    builder.data("DATA_PLAYER_ID", identifier, "DATA_NEXT_BPM",
                                            session.getRunProgram().getIntervals().get(intervalIndex).getBpm());
                                }
                            } else {
                                builder.data("DATA_PLAYER_ID", identifier);
                            }
                        }
                        // addTask runs the pre-checkout at once when idle; the identifier is
                        // marked either way, so later ticks do not queue it again.
                        addTask(builder.build());
                        preCheckoutedTracks.add(identifier);
                    }
                } else if (!isLocked) {
                    addTask(TrackTask.Builder(TrackTaskType.CHANGE_SONG).build());
                    lockedTracks.add(player.getIdentifier());
                }
            }
        });
    }

    /**
     * Creates a player, starts it at startPosition and emits it once ready; the timer reports a
     * timeout otherwise. A ready player is cached in readyTracks under its content ref value.
     */
    private Observable<RunPlayerController> preparePlayerController(
            @NonNull Context context, @NonNull final Content content, final long startPosition,
            @Nullable final SimpleArrayMap<String, RunPlayerController> readyTracks) {
        return Observable.create(subscriber -> {
            try {
                if (readyTracks != null) {
                    RunPlayerController controller = readyTracks.get(content.getRefValue());
                }
                final TimerController timeOutCtrl = new TimerController(10000L,
                        false, timer -> emitTimeoutError(subscriber, timer));
                final RunPlayerController newPlayerController = new RunPlayerController(
                        context, mPlayLogManager, mHistoryRepository, mCheckoutAPI);
                newPlayerController.play(content.getRefValue(), startPosition);
                newPlayerController.addListener(new RunPlayerControllerCallback() {
                    @Override
                    public void onPlayerError(RunPlayerController player, PlayerErrorEvent error) {
                        timeOutCtrl.invalidateTimer();
                        if (readyTracks != null) {
                            readyTracks.remove(content.getRefValue());
                        }
                        // A playback error before or after ready is sent to the subscriber as a
                        // TrackControllerException; the map entry is dropped first.
                        subscriber.onError(new TrackControllerException(error));
                    }

                    @Override
                    public void onEnd(RunPlayerController player) {
                        super.onEnd(player);
                        if (readyTracks != null) {
                            readyTracks.remove(content.getRefValue());
                        }
                    }

                    @Override
                    public void onPlayerRelease(RunPlayerController player) {
                        super.onPlayerRelease(player);
                        if (readyTracks != null) {
                            readyTracks.remove(content.getRefValue());
                        }
                    }

                    @Override
                    public void onReady(RunPlayerController player) {
                        super.onReady(player);
                        timeOutCtrl.invalidateTimer();
                        if (readyTracks != null) {
                            RunPlayerController previous = readyTracks.get(content.getRefValue());
                            // A player already cached for the same content is released when
                            // replaced, unless it is this player or the one playing now, so
                            // caching never stops audible music.
                            if (previous != null && previous != player && previous != mPlayingController) {
                                previous.releasePlayer();
                            }
                            readyTracks.put(content.getRefValue(), player);
                        }
                        // The player is cached even when the subscriber has gone, but it is
                        // emitted only to a live subscriber.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(player);
                            subscriber.onCompleted();
                        }
                    }
                });
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Content players always start at position 20000 of the track.
     */
    private Observable<RunPlayerController> preparePlayerForContent(Content content) {
        return preparePlayerController(context, content, 20000L, readyTracks);
    }

    /**
     * Pre-checkout builds its player the same way, so the prepared player is cached in readyTracks
     * under its ref value.
     */
    private Observable<RunPlayerController> preCheckoutPlayer(Content content) {
        return preparePlayerController(context, content, 20000L, readyTracks);
    }

    /**
     * Subscriber for steps that must survive a failure: it starts by clearing mHasTaskError, and
     * on error leaves executingTask set, sets the flag and informs the listener. The stuck task
     * then blocks the queue until resume calls tryExecuteFailureTask.
     */
    public class TrackTaskRetrySubscriber<T> extends Subscriber<T> {
        @Override
        public void onStart() {
            super.onStart();
            mHasTaskError = false;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mHasTaskError = true;
            if (mListener != null) {
                mListener.onTaskError(e);
            }
        }

        @Override
        public void onNext(T t) {

        }
    }

    /**
     * Callbacks from the controller; onUpdateContent gets null when playback stops, and its third
     * argument is the cooldown flag passed to setPlayingController.
     */
    public interface Listener {
        void onPlayerError(RunPlayerController playerController, PlayerErrorEvent errorEvent);

        void onTaskError(Throwable e);

        void onUpdateContent(TrackController controller, String refValue, boolean disableSkip);
    }
}
