/*
 * Countdown timer on RxJava that calls a listener once the interval has passed, and can repeat.
 * Pausing stores the time already waited, so the next start waits only for the rest; a reset
 * clears that stored time. Each countdown is one Observable.timer whose emission reaches
 * onTimerTick through an EventRouter of kind 2, on the Android main thread.
 */
package com.ralvolin.moov.activities.running.running.service;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class TimerController {
    public static final String TAG = "TimerController";

    private Subscription timerSub;

    /**
     * Milliseconds already waited before the latest pause, summed over all pauses since the last
     * reset.
     */
    long timerElapsed = 0;

    long timerInterval;

    /**
     * Wall-clock time in ms at which startTimer last subscribed.
     */
    long timeStarted = 0;

    private boolean repeat;
    private OnTickListener onTickListener;

    public interface OnTickListener {
        void onTick(TimerController controller);
    }

    public TimerController(long timerInterval, OnTickListener onTickListener) {
        this(
                timerInterval,
                false,
                onTickListener
        );
    }

    public TimerController(long timerInterval, boolean repeat, OnTickListener onTickListener) {
        this.timerInterval = timerInterval;
        this.repeat = repeat;
        this.onTickListener = onTickListener;
    }

    public static void onTimerTick(TimerController controller, Long tick) {
        controller.handleTimerTick(tick);
    }

    private Observable<Long> createTimer() {
        Observable<Long> observable;
        if (timerElapsed == 0) {
            observable = Observable.timer(timerInterval, TimeUnit.MILLISECONDS);
        } else {
            // Example: an interval of 5000 with 2000 ms already waited gives a 3000 ms timer.
            observable = Observable.timer(timerInterval - timerElapsed, TimeUnit.MILLISECONDS);
        }
        // Work is scheduled on the computation scheduler and observed on the main thread, so the
        // listener runs on the main thread.
        return observable.onBackpressureDrop()
                .retry()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void handleTimerTick(Long tick) {
        onTick();
    }

    private void onTick() {
        // Checked before the listener is called, so a timer that has been unsubscribed does not
        // notify. A repeating timer restarts with the full interval after the reset below.
        boolean isTimerActive = timerSub != null && !timerSub.isUnsubscribed();
        if (onTickListener != null && isTimerActive) {
            onTickListener.onTick(this);
        }
        resetTimer();
        if (isTimerActive && repeat) {
            startTimer();
        }
    }

    public void invalidateTimer() {
        if (timerSub != null) {
            timerSub.unsubscribe();
            timerSub = null;
        }
    }

    public void pauseTimer() {
        // A null subscription means the timer is not running, so pausing twice does not count the
        // same time twice. Example: a timer started at 10000 and paused at 12500 adds 2500.
        boolean wasRunning = timerSub != null;
        invalidateTimer();
        Date now = new Date();
        // Elapsed time since the last start is added to the time elapsed before it; a pause while
        // not running adds nothing.
        if (wasRunning) {
            long timerElapsed = now.getTime() - timeStarted;
            this.timerElapsed += timerElapsed;
        }
    }

    public void resetTimer() {
        timeStarted = 0;
        timerElapsed = 0;
        invalidateTimer();
    }

    public void startTimer() {
        // timeStarted is taken after subscribing, and pauseTimer measures from it.
        timerSub = createTimer().subscribe(new EventRouter(this, 2));
        timeStarted = new Date().getTime();
    }

}
