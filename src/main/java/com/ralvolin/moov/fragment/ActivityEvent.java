/*
 * Immutable event carrying an action code, an optional Content and an optional message. It is
 * assembled through the nested Builder, which takes the action up front and the rest through
 * chained setters.
 */
package com.ralvolin.moov.fragment;

import com.ralvolin.moov.base.model.Content;

public final class ActivityEvent {
    /**
     * Action codes stored in mAction; the Builder accepts any int, not only these.
     */
    public static final int START_LOADING = 4;
    public static final int STOP_LOADING = 5;

    private int mAction;
    private Content mContent;
    private String mMessage;

    private ActivityEvent(Builder builder) {
        mAction = builder.mAction;
        mContent = builder.mContent;
        mMessage = builder.mMessage;
    }

    public int getAction() {
        return mAction;
    }

    public Content getContent() {
        return mContent;
    }

    public String getMessage() {
        return mMessage;
    }

    public static final class Builder {
        private int mAction;
        private Content mContent;
        private String mMessage;

        public Builder(int action) {
            this.mAction = action;
        }

        public Builder content(Content val) {
            mContent = val;
            return this;
        }

        public Builder message(String val) {
            mMessage = val;
            return this;
        }

        /**
         * Copies the builder's current values, so later setter calls do not change events already
         * built; unset fields stay null.
         */
        public ActivityEvent build() {
            return new ActivityEvent(this);
        }
    }
}
