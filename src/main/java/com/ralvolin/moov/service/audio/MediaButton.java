/*
 * Turns transport commands such as play, pause, skip, seek and shuffle into PlayerActionEvent
 * values on one shared stream, which listeners get from playActionChange. Each command method logs
 * and emits one event tagged with a numeric action code, adding a queue index, position or shuffle
 * flag where the command needs one. Only prevDelay keeps state: a press counter that a delayed
 * Handler task resets.
 */
package com.ralvolin.moov.service.audio;

import android.os.Handler;

import com.ralvolin.moov.activities.running.running.service.event.PlayerActionEvent;
import com.ralvolin.moov.utils.L;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

@Singleton
public class MediaButton {

    @Inject
    public MediaButton() {
        L.i("constructor");
        // Serialized, so onNext calls from different threads are delivered one after another
        // instead of overlapping.
        mPlayActionEvent = PublishSubject.<PlayerActionEvent>create().toSerialized();
        // Handler() binds to the Looper of the constructing thread, so construction needs a thread
        // with a Looper, and the reset task later runs on that thread.
        mHandler = new Handler();
    }

    private final Subject<PlayerActionEvent, PlayerActionEvent> mPlayActionEvent;
    private Handler mHandler;

    /**
     * A PublishSubject replays nothing, so subscribers only see commands sent after they
     * subscribe.
     */
    public Observable<PlayerActionEvent> playActionChange() {
        return mPlayActionEvent;
    }

    public void playAt(int playQueueIndex) {
        L.i("play at (" + playQueueIndex + ")");
        mPlayActionEvent.onNext(new PlayerActionEvent(1).setPlayQueueIndex(playQueueIndex));
    }

    public void play() {
        L.i("play");
        mPlayActionEvent.onNext(new PlayerActionEvent(2));
    }

    public void playOrPause() {
        L.i("play");
        mPlayActionEvent.onNext(new PlayerActionEvent(5));
    }

    public void pause() {
        L.i("pause");
        mPlayActionEvent.onNext(new PlayerActionEvent(3));
    }

    public void stop() {
        L.i("stop");
        mPlayActionEvent.onNext(new PlayerActionEvent(4));
    }

    public void prev() {
        L.i("prev");
        mPlayActionEvent.onNext(new PlayerActionEvent(7));
    }

    private int mPrevClickCount = 0;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mPrevClickCount = 0;
            mHandler.removeCallbacks(mRunnable);
        }
    };

    // First press restarts the current track; a second press within 3 seconds goes to the previous one.
    public void prevDelay() {
        L.i("prev");
        // Cancels any pending reset, so each press restarts the 3-second window.
        mHandler.removeCallbacks(mRunnable);
        switch (mPrevClickCount) {
            case 0:
                mPrevClickCount++;
                seekTo(0);
                // Example: a press at 0 s seeks to 0 and arms the reset; a press at 2 s finds
                // count 1 and emits the same event as prev(); a press at 4 s starts over.
                mHandler.postDelayed(mRunnable, 3000);
                break;
            default:
                mPrevClickCount = 0;
                mPlayActionEvent.onNext(new PlayerActionEvent(7));
        }
    }

    public void next() {
        L.i("next");
        mPlayActionEvent.onNext(new PlayerActionEvent(6));
    }

    public void seekTo(int sec) {
        L.i("seekTo");
        mPlayActionEvent.onNext(new PlayerActionEvent(9).setProgress(sec));
    }

    public void shuffle(boolean onOff) {
        L.i("shuffle");
        mPlayActionEvent.onNext(new PlayerActionEvent(11).setShuffle(onOff));
    }
}
