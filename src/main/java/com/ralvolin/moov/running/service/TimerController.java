/*
 * Single-shot or repeating timer on RxJava. startTimer schedules the whole interval, or the part
 * left after a pause, on the computation scheduler and delivers the tick on the Android main
 * thread. pauseTimer cancels and adds up the elapsed time, resetTimer clears it, and each tick
 * notifies the listener, resets, and restarts the timer when repeat is set.
 */
package com.ralvolin.moov.running.service;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class TimerController {

    public static final String TAG = "TimerController";
    public interface OnTickListener {
        void onTick(TimerController timerController);
    }

    long timerInterval;
    private boolean repeat;
    private OnTickListener onTickListener;
    private Subscription timerSub;

    private Observable<Long> createTimer() {
        Observable<Long> timerObserver = null;
        if (timerElapsed == 0) {
            timerObserver = Observable.timer(timerInterval, TimeUnit.MILLISECONDS);
        } else {
            // Example: with a 5000 ms interval paused after 2000 ms, the resumed timer fires after
            // 3000 ms.
            timerObserver = Observable.timer(timerInterval - timerElapsed, TimeUnit.MILLISECONDS);
        }
        return timerObserver
                .onBackpressureDrop()
                .retry()                // 有錯誤就重來
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    long timeStarted = 0;
    long timerElapsed = 0;

    private void handleTimerEmit(Long aLong) {
        onTick();
    }

    private void onTick() {
        // A tick counts only while its subscription is still live; if it was invalidated
        // meanwhile, the listener is skipped and the timer is not restarted.
        boolean shouldRepeat = timerSub != null && !timerSub.isUnsubscribed();
        if(onTickListener != null && shouldRepeat) {
            onTickListener.onTick(this);
        }

        // Resetting before the restart makes the next period start from zero elapsed time instead
        // of the time saved at a pause.
        resetTimer();

        if (shouldRepeat && repeat) {
            startTimer();
        }
    }

    public TimerController(long intervalMillis, boolean repeat, final OnTickListener tickObserver) {
        timerInterval = intervalMillis;
        this.repeat = repeat;
        onTickListener = tickObserver;
    }

    public TimerController(long intervalMillis, final OnTickListener tickObserver) {
        this(intervalMillis, false, tickObserver);
    }

    public void invalidateTimer() {
        if (timerSub != null) {
            timerSub.unsubscribe();
            timerSub = null;
        }
    }

    /**
     * Adds how long the current period has run to the time elapsed before it, so startTimer can
     * schedule just the rest; a pause while not running adds nothing.
     */
    public void pauseTimer() {
        boolean wasRunning = timerSub != null;
        invalidateTimer();
        long curTimeMillis = new Date().getTime();
        if (wasRunning) {
            timerElapsed += curTimeMillis - timeStarted;
        }
    }

    public void resetTimer() {
        timeStarted = 0;
        timerElapsed = 0L;
        invalidateTimer();
    }

    public void startTimer() {
        timerSub = createTimer().subscribe(this::handleTimerEmit);
        // The start time is taken after subscribing; pauseTimer measures the running period from
        // it.
        timeStarted = new Date().getTime();
    }

}
