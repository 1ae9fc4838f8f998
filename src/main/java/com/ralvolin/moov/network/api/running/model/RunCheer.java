/*
 * Immutable record of one cheer that can be passed between Android components as a Parcelable.
 * Instances are made either through Builder, whose fluent setters fill fields that the private
 * constructor copies through static accessors, or from a Parcel through CREATOR.
 * newBuilder(RunCheer) copies an existing cheer into a new Builder so one field can be changed and
 * a new cheer rebuilt. writeToParcel and the Parcel constructor must read and write the six fields
 * in the same order and with the same types, or every later field would be misread.
 */
package com.ralvolin.moov.network.api.running.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RunCheer implements Parcelable {

    private final String createTime;

    private final String facebookId;

    private final String facebookName;

    private final int startTime;

    private final int duration;

    private final String productId;

    /**
     * Reached only through Builder.build; fields the builder never set arrive as null strings or
     * zero ints.
     */
    private RunCheer(Builder builder) {
        this.createTime = Builder.getCreateTime2(builder);
        this.facebookId = Builder.getFacebookId2(builder);
        this.facebookName = Builder.getFacebookName2(builder);
        this.startTime = Builder.getStartTime2(builder);
        this.duration = Builder.getDuration2(builder);
        this.productId = Builder.getProductId2(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies every field, so build() on the returned builder without changes yields an
     * equal-valued but separate instance.
     */
    public static Builder newBuilder(RunCheer runCheer) {
        Builder builder = new Builder();
        Builder.setCreateTime(builder, runCheer.createTime);
        Builder.setFacebookId(builder, runCheer.facebookId);
        Builder.setFacebookName(builder, runCheer.facebookName);
        Builder.setStartTime(builder, runCheer.startTime);
        Builder.setDuration(builder, runCheer.duration);
        Builder.setProductId(builder, runCheer.productId);
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookName() {
        return facebookName;
    }

    public String getProductId() {
        return productId;
    }

    public int getStartTime() {
        return startTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here is createTime, facebookId, facebookName, startTime, duration, productId; the
        // Parcel constructor below reads in exactly this sequence.
        parcel.writeString(createTime);
        parcel.writeString(facebookId);
        parcel.writeString(facebookName);
        parcel.writeInt(startTime);
        parcel.writeInt(duration);
        parcel.writeString(productId);
    }


    /**
     * Mutable holder with two ways to set fields: chained instance setters that return this, and
     * static get/set helpers that take the builder as an argument and are used by RunCheer itself.
     */
    public static final class Builder {

        private String createTime;

        private String facebookId;

        private String facebookName;

        private int startTime;

        private int duration;

        private String productId;

        /**
         * Private so builders come only from RunCheer.newBuilder.
         */
        private Builder() {
        }

        public static String getCreateTime2(Builder builder) {
            return builder.createTime;
        }

        public static int getDuration2(Builder builder) {
            return builder.duration;
        }

        public static String getFacebookId2(Builder builder) {
            return builder.facebookId;
        }

        public static String getFacebookName2(Builder builder) {
            return builder.facebookName;
        }

        public static String getProductId2(Builder builder) {
            return builder.productId;
        }

        public static int getStartTime2(Builder builder) {
            return builder.startTime;
        }

        /**
         * Static form of the setter, used when copying an existing cheer; unlike
         * createTime(String) it does not return the builder.
         */
        public static void setCreateTime(Builder builder, String createTime) {
            builder.createTime = createTime;
        }

        public static void setDuration(Builder builder, int duration) {
            builder.duration = duration;
        }

        public static void setFacebookId(Builder builder, String facebookId) {
            builder.facebookId = facebookId;
        }

        public static void setFacebookName(Builder builder, String facebookName) {
            builder.facebookName = facebookName;
        }

        public static void setProductId(Builder builder, String productId) {
            builder.productId = productId;
        }

        public static void setStartTime(Builder builder, int startTime) {
            builder.startTime = startTime;
        }

        /**
         * Each call creates a new RunCheer from the builder's current values, so one builder can
         * produce several instances.
         */
        public RunCheer build() {
            return new RunCheer(this);
        }

        public Builder createTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder facebookId(String facebookId) {
            this.facebookId = facebookId;
            return this;
        }

        public Builder facebookName(String facebookName) {
            this.facebookName = facebookName;
            return this;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder startTime(int startTime) {
            this.startTime = startTime;
            return this;
        }
    }

    /**
     * Must mirror writeToParcel: strings and ints are read back positionally, so inserting a field
     * in one place only would shift all following values.
     */
    public RunCheer(Parcel parcel) {
        this.createTime = parcel.readString();
        this.facebookId = parcel.readString();
        this.facebookName = parcel.readString();
        this.startTime = parcel.readInt();
        this.duration = parcel.readInt();
        this.productId = parcel.readString();
    }

    /**
     * Required by the Parcelable contract; Android calls createFromParcel to rebuild a cheer and
     * newArray to allocate typed arrays.
     */
    public static final Creator<RunCheer> CREATOR = new Creator<RunCheer>() {
        @Override
        public RunCheer createFromParcel(Parcel source) {
            return new RunCheer(source);
        }

        @Override
        public RunCheer[] newArray(int size) {
            return new RunCheer[size];
        }
    };
}
