/*
 * An immutable parcelable record of a cheer: a creation-time string, a Facebook id and name, int
 * start time and duration, and a product id. Outside of parcel reading, instances come only from
 * Builder.build, because the field-copying constructor is private. newBuilder(copy) seeds a
 * builder from an existing cheer so that a changed copy can be built without touching the
 * original. Parcel fields are written and read in one fixed order: three strings, two ints, then
 * one string.
 */
package com.ralvolin.moov.core.running.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RunCheer implements Parcelable {

    public static final Creator<RunCheer> CREATOR = new Creator<RunCheer>() {
        @Override
        public RunCheer createFromParcel(Parcel in) {
            return new RunCheer(in);
        }

        @Override
        public RunCheer[] newArray(int size) {
            return new RunCheer[size];
        }
    };
    private final String createTime;
    private final String facebookId;
    private final String facebookName;
    private final int startTime;
    private final int duration;
    private final String productId;

    /**
     * Private, so Builder.build is the only way to create an instance outside parcel reading.
     */
    private RunCheer(Builder builder) {
        createTime = builder.createTime;
        facebookId = builder.facebookId;
        facebookName = builder.facebookName;
        startTime = builder.startTime;
        duration = builder.duration;
        productId = builder.productId;
    }

    /**
     * Must mirror writeToParcel field for field; swapping two reads of the same type would
     * silently mix values.
     */
    protected RunCheer(Parcel in) {
        createTime = in.readString();
        facebookId = in.readString();
        facebookName = in.readString();
        startTime = in.readInt();
        duration = in.readInt();
        productId = in.readString();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * For example, newBuilder(c).duration(30).build() gives a cheer equal to c except with
     * duration 30, and c itself stays unchanged.
     */
    public static Builder newBuilder(RunCheer copy) {
        Builder builder = new Builder();
        builder.createTime = copy.createTime;
        builder.facebookId = copy.facebookId;
        builder.facebookName = copy.facebookName;
        builder.startTime = copy.startTime;
        builder.duration = copy.duration;
        builder.productId = copy.productId;
        return builder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookName() {
        return facebookName;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getProductId() {
        return productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(facebookId);
        dest.writeString(facebookName);
        dest.writeInt(startTime);
        dest.writeInt(duration);
        dest.writeString(productId);
    }

    /**
     * Fields left unset stay null or 0. build can be called repeatedly, and each call makes a new
     * RunCheer from the builder's current values.
     */
    public static final class Builder {
        private String createTime;
        private String facebookId;
        private String facebookName;
        private int startTime;
        private int duration;
        private String productId;

        private Builder() {
        }

        public Builder createTime(String val) {
            createTime = val;
            return this;
        }

        public Builder facebookId(String val) {
            facebookId = val;
            return this;
        }

        public Builder facebookName(String val) {
            facebookName = val;
            return this;
        }

        public Builder startTime(int val) {
            startTime = val;
            return this;
        }

        public Builder duration(int val) {
            duration = val;
            return this;
        }

        public Builder productId(String val) {
            productId = val;
            return this;
        }

        public RunCheer build() {
            return new RunCheer(this);
        }
    }
}
