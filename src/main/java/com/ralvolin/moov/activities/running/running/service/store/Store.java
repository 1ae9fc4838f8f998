package com.ralvolin.moov.activities.running.running.service.store;

import com.ralvolin.moov.activities.running.running.service.action.Action;
import com.ralvolin.moov.activities.running.running.service.dispatcher.Dispatcher;

/**
 * A store of the run player: it takes the actions the dispatcher routes to it and tells its
 * changes back through the dispatcher as change events.
 */
public abstract class Store {
    /**
     * Kept for subclasses, which send their change events through it; this base class never
     * dispatches anything itself.
     */
    protected final Dispatcher dispatcher;

    protected Store(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract void onAction(Action action);

    public abstract StoreChangeEvent changeEvent();

    /** A change of a store: the action or event type that caused it and its data, if any. */
    public static class StoreChangeEvent {
        private final String type;
        private final Object data;

        /**
         * This event has a null type and null data, so anyone reading an event must handle both
         * being null.
         */
        public StoreChangeEvent() {
            this(null, null);
        }

        public StoreChangeEvent(String type, Object data) {
            this.type = type;
            this.data = data;
        }

        public String getType() {
            return type;
        }

        public Object getData() {
            return data;
        }
    }
}
