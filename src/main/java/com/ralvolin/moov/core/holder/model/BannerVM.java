/*
 * Immutable view model for a banner row, created only through its nested Builder because the
 * constructor is private. The builder collects the reference type and value passed on to BaseVM,
 * plus image, text, a therapy flag and tags. build() copies them into the model, which then
 * exposes them read-only and derives a running flag from the tags.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;

import java.util.Arrays;

public final class BannerVM extends BaseVM {

    private String mImage;
    private String mText;
    private boolean mNeedTherapy;
    private String[] mTags;

    private BannerVM(Builder builder) {
        super(builder.mRefType, builder.mRefValue);

        mImage = builder.mImage;
        mText = builder.mText;
        mNeedTherapy = builder.mNeedTherapy;
        mTags = builder.mTags;
    }

    public String getImage() {
        return mImage;
    }

    public String getText() {
        return mText;
    }

    public boolean needTherapy() {
        return mNeedTherapy;
    }

    /**
     * True when the bracketed, comma-joined tag text contains "running" anywhere: a tag array
     * {"daily", "running"} becomes "[daily, running]" and matches, while a null array gives false.
     */
    public boolean isRunning() {
        return mTags != null && Arrays.toString(mTags).contains("running");
    }

    @Override
    public int getViewType() {
        return 17;
    }

    public static final class Builder {
        private String mRefType;
        private String mRefValue;
        private String mImage;
        private String mText;
        private boolean mNeedTherapy;
        private String[] mTags;

        public Builder(String refType, String refValue) {
            mRefType = refType;
            mRefValue = refValue;
        }

        public Builder image(String image) {
            mImage = image;
            return this;
        }

        public Builder text(String text) {
            mText = text;
            return this;
        }

        public Builder needTherapy(boolean needTherapy) {
            mNeedTherapy = needTherapy;
            return this;
        }

        public Builder setTags(String[] tags) {
            mTags = tags;
            return this;
        }

        public BannerVM build() {
            return new BannerVM(this);
        }
    }
}
