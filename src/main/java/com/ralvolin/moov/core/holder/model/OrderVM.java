package com.ralvolin.moov.core.holder.model;

/**
 * Immutable view model for a row with a tag, title, subtitle, image, icon resource and text
 * resource, plus a view type supplied by the caller. Instances come only through Builder, because
 * the constructor is private; build hands the Builder to it, and each value is copied once. Unset
 * strings stay null, unset resources stay 0, and there are no setters.
 */
public final class OrderVM extends BaseVM {

    private int mViewType;
    private String mTag;
    private String mTitle;
    private String mSubtitle;
    private String mImage;
    private int mIconRes;
    private int mTextRes;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private OrderVM(Builder builder) {
        super();
        mViewType = builder.mViewType;
        mTag = builder.mTag;
        mTitle = builder.mTitle;
        mSubtitle = builder.mSubtitle;
        mImage = builder.mImage;
        mIconRes = builder.mIconRes;
        mTextRes = builder.mTextRes;

    }

    public String getTag() {
        return mTag;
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

    public int getIconRes() {
        return mIconRes;
    }

    public int getTextRes() {
        return mTextRes;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }


    public static final class Builder {

        private int mViewType;
        private String mTag;
        private String mTitle;
        private String mSubtitle;
        private String mImage;
        private int mIconRes;
        private int mTextRes;

        /**
         * The view type is required up front, while every other field is optional.
         */
        public Builder(int viewType) {
            mViewType = viewType;
        }

        public Builder tag(String tag) {
            mTag = tag;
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

        public Builder iconRes(int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        public Builder textRes(int textRes) {
            mTextRes = textRes;
            return this;
        }

        public OrderVM build() {
            return new OrderVM(this);
        }
    }
}
