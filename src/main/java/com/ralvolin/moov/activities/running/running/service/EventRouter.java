/*
 * A single RxJava Action1 that forwards each event to one fixed target, choosing the handler by
 * the kind number set at construction.
 */
package com.ralvolin.moov.activities.running.running.service;

import com.ralvolin.moov.activities.running.running.service.action.Action;
import com.ralvolin.moov.activities.running.running.service.store.RunSessionStore;

import rx.functions.Action1;

public final class EventRouter implements Action1 {
    public final int kind;
    public final Object target;

    public EventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object event) {
        // Kind 0 passes actions to a RunSessionStore, and kind 1 passes store changes to
        // RunPlayerService. Any other value treats the event as a Long timer tick for a
        // TimerController. A target or event of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ((RunSessionStore) target).onAction((Action) event);
                break;
            case 1:
                ((RunPlayerService) target).onRunSessionStoreChange((RunSessionStore.RunSessionStoreChangeEvent) event);
                break;
            default:
                TimerController.onTimerTick((TimerController) target, (java.lang.Long) event);
                break;
        }
    }

}
