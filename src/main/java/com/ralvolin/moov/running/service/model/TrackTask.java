/*
 * Describes one unit of work for the running service: an integer type, optional callbacks for its
 * result, start and finish, and a string-keyed data map built from alternating key and value
 * arguments. Tasks sort by type, lower first, so values from TrackTaskType set their priority. The
 * nested Builder gathers the same fields step by step and passes them to the constructor, which
 * checks the type and data again.
 */
package com.ralvolin.moov.running.service.model;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import rx.functions.Action1;

public final class TrackTask implements Comparable {

    public final static String DATA_SPIN_START_KEY = "DATA_SPIN_START_KEY";
    public final static String DATA_FORCE_FINISH_KEY = "DATA_FORCE_FINISH_KEY";
    public final static String DATA_STATUS_REPORT_KEY = "DATA_STATUS_REPORT_KEY";
    public final static String DATA_SYSTEM_FINISH_KEY = "DATA_SYSTEM_FINISH_KEY";
    public final static String DATA_PLAYER_ID = "DATA_PLAYER_ID";

    public final static String DATA_SYSTEM_BPM_CHANGE = "DATA_SYSTEM_BPM_CHANGE";
    public final static String DATA_SYSTEM_RPM_CHANGE = "DATA_SYSTEM_RPM_CHANGE";
    public final static String DATA_NEXT_BPM = "DATA_NEXT_BPM";
    public final static String DATA_SPEED_CHANGE = "DATA_SPEED_CHANGE";

    private final SimpleArrayMap<String, Object> data; // key-value pairs for data
    private final int type; // type of the task originating from TrackTaskType
    private Action1<Object> callback;
    private Action1<TrackTask> onStartAction;
    private Action1<TrackTask> onFinishAction;

    public TrackTask(int type, Action1<Object> callback, Action1<TrackTask> onStartAction, Action1<TrackTask> onFinishAction, Object... data) {
        this.type = type;
        this.callback = callback;
        this.onStartAction = onStartAction;
        this.onFinishAction = onFinishAction;
        // Fields are assigned before this check, but a throw discards the object, so a type of
        // zero or less, such as UNKNOWN, never yields a task.
        if (type <= 0) throw new IllegalArgumentException("Invalid type");

        // An odd length would leave a key without its value; null data is allowed and gives an
        // empty map.
        if (data != null && (data.length % 2) != 0)
            throw new IllegalArgumentException("Data must be a valid list of key,value pairs");

        this.data = new SimpleArrayMap<>();

        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                // The inner i++ steps from key to value: for ("A", 1, "B", 2) it stores A→1 from
                // indexes 0-1, then B→2 from 2-3. A non-String key throws ClassCastException, and
                // a repeated key keeps the later value.
                this.data.put((String) data[i++], data[i]);
            }
        }
    }

    @Override
    public int compareTo(@NonNull Object other) {
        // Subtracts the types, so START_COUNT_DOWN (1) against SKIP_SONG (8) gives -7 and the
        // countdown sorts first; other must be a TrackTask or the cast throws.
        return this.type - ((TrackTask) other).getType();
    }

    public Action1<Object> getCallback() {
        return callback;
    }

    public SimpleArrayMap<String, Object> getData() {
        return data;
    }

    public Action1<TrackTask> getOnFinishAction() {
        return onFinishAction;
    }

    public Action1<TrackTask> getOnStartAction() {
        return onStartAction;
    }

    public int getType() {
        return type;
    }

    public static Builder Builder(int type) {
        return new TrackTask.Builder().with(type);
    }

    public static class Builder {
        private int type;
        private Action1<Object> callback;
        private Action1<TrackTask> onStartAction;
        private Action1<TrackTask> onFinishAction;
        private Object[] data;

        public Builder() {
        }

        public TrackTask build() {
            // A Builder made with the no-argument constructor and never given with() still has
            // type 0, so it fails here.
            if (type <= 0) throw new IllegalArgumentException("Invalid type");

            return new TrackTask(type, callback, onStartAction, onFinishAction, data);
        }

        public Builder callback(Action1<Object> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Keeps the caller's array as given; the pairing rule is only checked when build runs the
         * constructor.
         */
        public Builder data(Object... data) {
            this.data = data;
            return this;
        }

        public Builder onFinishAction(Action1<TrackTask> trackTaskAction1) {
            this.onFinishAction = trackTaskAction1;
            return this;
        }

        public Builder onStartAction(Action1<TrackTask> trackTaskAction) {
            this.onStartAction = trackTaskAction;
            return this;
        }

        public Builder with(int type) {
            if (type <= 0) throw new IllegalArgumentException("Invalid type");

            this.type = type;
            return this;
        }
    }
}
