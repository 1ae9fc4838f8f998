/*
 * Turns a timer tick into a call on an Rx subscriber. The ticking TimerController is passed to one
 * of two static handlers, and the mode given at construction picks which one.
 */
package com.ralvolin.moov.activities.running.running.service;

import rx.Subscriber;

public final class TickForwarder implements TimerController.OnTickListener {
    // Selects which handler receives the tick
    public final int mode;
    public final Subscriber subscriber;

    public TickForwarder(Subscriber subscriber, int i) {
        this.mode = i;
        this.subscriber = subscriber;
    }

    @Override
    public final void onTick(TimerController it) {
        switch (this.mode) {
            case 0:
                AudioGuideSource.errorOnTimeout(this.subscriber, it);
                return;
            // Every mode other than 0 falls through to TrackController's handler.
            default:
                TrackController.errorOnTimeout(this.subscriber, it);
                return;
        }
    }
}
