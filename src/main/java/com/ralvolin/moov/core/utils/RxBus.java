package com.ralvolin.moov.core.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An event bus over an Rx subject: what is sent reaches every current subscriber of
 * toObservable(). getDefault() is the app-wide bus; the run player's dispatcher has its own.
 */
public class RxBus {
    /**
     * Volatile so the double-checked lock below never publishes a half-built bus.
     */
    private static volatile RxBus defaultInstance;
    /**
     * Serialized, so send may be called from any thread. PublishSubject replays nothing: a
     * subscriber gets only events sent after it subscribed.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
