package com.ralvolin.moov.activities.running.running.service.dispatcher;

import com.ralvolin.moov.activities.running.running.service.action.Action;
import com.ralvolin.moov.activities.running.running.service.store.Store;
import com.ralvolin.moov.core.utils.RxBus;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Carries the run player's actions to its stores and the stores' change events to whoever
 * registered for them, over one bus. Each registration returns a tag that unregisters it.
 */
public class Dispatcher {
    private static Dispatcher instance;
    private final RxBus bus;
    private final Map<String, Subscription> subscriptions = new HashMap<>();

    Dispatcher(RxBus bus) {
        this.bus = bus;
    }

    /** The first call's bus is kept; later calls return the same dispatcher. */
    public static Dispatcher get(RxBus bus) {
        if (instance == null) {
            instance = new Dispatcher(bus);
        }
        return instance;
    }

    public void dispatch(String type, Object... data) {
        // A null type or an odd-length data list makes the Action builder throw here, on the
        // caller's thread, before anything is sent.
        bus.send(Action.type(type).bundle(data).build());
    }

    public void emitChange(Store.StoreChangeEvent event) {
        bus.send(event);
    }

    public <T> String register(Class<T> type, Action1<T> onEvent) {
        return register(type, onEvent, null);
    }

    public <T> String register(Class<T> type, Action1<T> onEvent, Scheduler scheduler) {
        // ofType matches by class, so registering for a supertype also receives its subtypes'
        // events.
        rx.Observable<T> events = bus.toObservable().ofType(type);
        // Without a scheduler no thread switch is added.
        if (scheduler != null) {
            events = events.observeOn(scheduler);
        }
        // A random tag keeps two registrations of the same type and handler apart.
        String tag = UUID.randomUUID().toString();
        synchronized (subscriptions) {
            // An error is printed and ends that subscription. Its tag stays in the map until it is
            // unregistered.
            subscriptions.put(tag, events.subscribe(onEvent, Throwable::printStackTrace));
        }
        return tag;
    }

    public void unregister(String tag) {
        Subscription subscription;
        synchronized (subscriptions) {
            // Removed under the lock but unsubscribed outside it, so a slow unsubscribe doesn't
            // hold up other registrations.
            subscription = subscriptions.remove(tag);
        }
        // An unknown or already removed tag does nothing.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void unregisterAll() {
        synchronized (subscriptions) {
            for (Subscription subscription : subscriptions.values()) {
                subscription.unsubscribe();
            }
            subscriptions.clear();
        }
    }
}
