package com.ralvolin.moov.utils;

import rx.Subscriber;

/**
 * A subscriber that does nothing unless told: callers override only the callbacks they need
 * (mostly onNext). An error that reaches it is logged, so that a subscription without its own
 * onError does not crash with OnErrorNotImplementedException.
 */
public class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The message may be null. A subclass overriding onError loses this logging unless it
        // calls super.
        L.e(e.getMessage(), e);
    }

    @Override
    public void onNext(T t) {
    }
}
