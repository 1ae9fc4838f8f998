/*
 * Immutable view model, view type 619, for a cheer settings row. It holds a Facebook id, seven int
 * resource ids and a flag for starting cheers. Values arrive through Builder or the protected
 * all-field constructor. newBuilder(copy) copies all nine fields so a caller can change one and
 * rebuild. Unset builder fields stay at Java defaults: null for the id, 0 for resource ids, false
 * for the flag.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;

public final class RunResultCheerSettingsVM extends BaseVM {

    /**
     * Null when the builder never set it. It is returned as is, with no check.
     */
    private final String facebookId;
    /**
     * Two separate description resources are kept, one for the logged-in case and one for the
     * not-logged-in case. This class only stores both, and the caller picks which to show.
     */
    private final int descLoginResId;
    private final int descNotLoginResId;
    /**
     * Label resources for the start and already-started states are held side by side in the same
     * way.
     */
    private final int startCheerResId;
    private final int startedCheerResId;
    private final int connectFBResId;
    private final int knowMoreResId;
    private final int iconResId;
    /**
     * Defaults to false, so cheering stays disabled unless isStarCheerEnabled(true) is called on
     * the builder.
     */
    private final boolean isStarCheerEnabled;

    /**
     * The class is final, so this protected constructor can only be called from code in the same
     * package. Arguments must follow the declared order, because most of them are plain ints.
     */
    protected RunResultCheerSettingsVM(String facebookId, int descLoginResId, int descNotLoginResId, int startCheerResId, int startedCheerResId, int connectFBResId, int knowMoreResId, int iconResId, boolean isStarCheerEnabled) {
        this.facebookId = facebookId;
        this.descLoginResId = descLoginResId;
        this.descNotLoginResId = descNotLoginResId;
        this.startCheerResId = startCheerResId;
        this.startedCheerResId = startedCheerResId;
        this.connectFBResId = connectFBResId;
        this.knowMoreResId = knowMoreResId;
        this.iconResId = iconResId;
        this.isStarCheerEnabled = isStarCheerEnabled;
    }

    /**
     * Copies each builder field, so later changes to the builder do not affect an instance already
     * built.
     */
    private RunResultCheerSettingsVM(Builder builder) {
        facebookId = builder.facebookId;
        descLoginResId = builder.descLoginResId;
        descNotLoginResId = builder.descNotLoginResId;
        startCheerResId = builder.startCheerResId;
        startedCheerResId = builder.startedCheerResId;
        connectFBResId = builder.connectFBResId;
        knowMoreResId = builder.knowMoreResId;
        iconResId = builder.iconResId;
        isStarCheerEnabled = builder.isStarCheerEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies every field, including the flag, so the new builder starts from an exact duplicate of
     * the given instance.
     */
    public static Builder newBuilder(RunResultCheerSettingsVM copy) {
        Builder builder = new Builder();
        builder.facebookId = copy.facebookId;
        builder.descLoginResId = copy.descLoginResId;
        builder.descNotLoginResId = copy.descNotLoginResId;
        builder.startCheerResId = copy.startCheerResId;
        builder.startedCheerResId = copy.startedCheerResId;
        builder.connectFBResId = copy.connectFBResId;
        builder.knowMoreResId = copy.knowMoreResId;
        builder.iconResId = copy.iconResId;
        builder.isStarCheerEnabled = copy.isStarCheerEnabled;
        return builder;
    }

    public boolean isStarCheerEnabled() {
        return isStarCheerEnabled;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public int getDescLoginResId() {
        return descLoginResId;
    }

    public int getDescNotLoginResId() {
        return descNotLoginResId;
    }

    public int getStartCheerResId() {
        return startCheerResId;
    }

    public int getStartedCheerResId() {
        return startedCheerResId;
    }

    public int getConnectFBResId() {
        return connectFBResId;
    }

    public int getKnowMoreResId() {
        return knowMoreResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    @Override
    public int getViewType() {
        return 619;
    }

    /**
     * Each setter returns the same builder for chaining. Any number of instances can be built from
     * one builder.
     */
    public static final class Builder {

        private String facebookId;
        private int descLoginResId;
        private int descNotLoginResId;
        private int startCheerResId;
        private int startedCheerResId;
        private int connectFBResId;
        private int knowMoreResId;
        private int iconResId;
        private boolean isStarCheerEnabled;

        private Builder() {
        }

        public Builder facebookId(String val) {
            facebookId = val;
            return this;
        }

        public Builder descLoginResId(int val) {
            descLoginResId = val;
            return this;
        }

        public Builder descNotLoginResId(int val) {
            descNotLoginResId = val;
            return this;
        }

        public Builder startCheerResId(int val) {
            startCheerResId = val;
            return this;
        }

        public Builder startedCheerResId(int val) {
            startedCheerResId = val;
            return this;
        }

        public Builder connectFBResId(int val) {
            connectFBResId = val;
            return this;
        }

        public Builder knowMoreResId(int val) {
            knowMoreResId = val;
            return this;
        }

        public Builder iconResId(int val) {
            iconResId = val;
            return this;
        }

        /**
         * The parameter name differs from the other setters, but it behaves the same way.
         */
        public Builder isStarCheerEnabled(boolean enabled) {
            isStarCheerEnabled = enabled;
            return this;
        }
        public RunResultCheerSettingsVM build() {
            return new RunResultCheerSettingsVM(this);
        }
    }
}
