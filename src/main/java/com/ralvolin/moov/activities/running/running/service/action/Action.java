package com.ralvolin.moov.activities.running.running.service.action;

import androidx.collection.ArrayMap;

/**
 * One command of the run player, sent through the dispatcher to the stores: a type such as
 * "update-bpm" and its data under named keys.
 */
public class Action {
    private final String type;
    private final ArrayMap<String, Object> data;

    /**
     * Instances come from the builder. data is the builder's own map, not a copy, so calling
     * bundle after build changes a built action.
     */
    Action(String type, ArrayMap<String, Object> data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public ArrayMap<String, Object> getData() {
        return data;
    }

    public static Builder type(String type) {
        return new Builder(type);
    }

    public static class Builder {
        private final String type;
        private final ArrayMap<String, Object> data = new ArrayMap<>();

        Builder(String type) {
            if (type == null) {
                throw new IllegalArgumentException("Type may not be null.");
            }
            this.type = type;
        }

        /** Data comes as key, value pairs: ("DATA_BPM", 120). */
        public Builder bundle(Object... keyValues) {
            // An odd count would leave the last key without a value, so the whole call is rejected
            // before anything is stored.
            if (keyValues.length % 2 != 0) {
                throw new IllegalArgumentException("Data must be a valid list of key,value pairs");
            }
            for (int i = 0; i < keyValues.length; i += 2) {
                // Keys must be Strings or the cast throws ClassCastException. A repeated key keeps
                // its last value, for example ("DATA_BPM", 120, "DATA_BPM", 130) stores 130.
                data.put((String) keyValues[i], keyValues[i + 1]);
            }
            return this;
        }

        public Action build() {
            return new Action(type, data);
        }
    }
}
