/*
 * View model for a collection item, built through the nested Builder, whose setters each return
 * the builder for chaining before build() copies every field into the model. Unlike the fixed-type
 * rows here, the view type is stored per instance and can be changed after construction, as can
 * the count. The quality and quick-play checks derive flags from the qualities string and from the
 * ref type held by BaseVM.
 */
package com.ralvolin.moov.core.holder.model;

import android.text.TextUtils;

import com.ralvolin.moov.adapter.model.BaseVM;

public class CollectionVM extends BaseVM {
    private int mId;
    /**
     * Defaults to 0 when the builder's viewType() is never called, since it is a plain int.
     */
    private int mViewType;
    private String mTitle;
    private String mSubtitle;
    private String mImage;
    private String mQualities;
    private int mSequence;
    private int mCount;

    public CollectionVM(Builder builder) {
        super(builder.mRefType, builder.mRefValue);

        mId = builder.mId;
        mViewType = builder.mViewType;
        mTitle = builder.mTitle;
        mSubtitle = builder.mSubtitle;
        mImage = builder.mImage;
        mQualities = builder.mQualities;
        mSequence = builder.mSequence;
        mCount = builder.mCount;
    }

    /**
     * Replaces the view type chosen at build time, which getViewType then returns.
     */
    @Override
    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getImage() {
        return mImage;
    }

    public String getQualities() {
        return mQualities;
    }

    /**
     * Substring test on the raw qualities text: "HQ,LL" gives true, while null or empty gives
     * false before contains is reached.
     */
    public boolean isLossless() {
        return !TextUtils.isEmpty(mQualities) && mQualities.contains("LL");
    }

    public int getId() {
        return mId;
    }

    public int getSequence() {
        return mSequence;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    /**
     * Lists the ref types that allow quick play, and any other value falls through to false.
     * getRefType() must not be null here, because a switch on a null String throws
     * NullPointerException.
     */
    public boolean isSupportQuickPlay() {
        switch (getRefType()) {
            case "PAB":
            case "PC":
            case "PP":
            case "UPL":
            case "OUPL": {
                return true;
            }
        }
        return false;
    }

    public static class Builder {

        private int mId;
        private int mViewType;
        private String mRefType;
        private String mRefValue;
        private String mTitle;
        private String mSubtitle;
        private String mImage;
        private int mSequence;
        private int mCount;
        private String mQualities;

        public Builder(String refType, String refValue) {
            mRefType = refType;
            mRefValue = refValue;
        }

        public Builder id(int id) {
            mId = id;
            return this;
        }

        public Builder viewType(int viewType) {
            mViewType = viewType;
            return this;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            mSubtitle = subtitle;
            return this;
        }

        public Builder image(String image) {
            mImage = image;
            return this;
        }

        public Builder qualities(String qualities) {
            mQualities = qualities;
            return this;
        }

        public Builder sequence(int sequence) {
            mSequence = sequence;
            return this;
        }

        public Builder count(int count) {
            mCount = count;
            return this;
        }

        public CollectionVM build() {
            return new CollectionVM(this);
        }
    }
}
