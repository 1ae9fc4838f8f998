/*
 * View model for a downloadable item with a title, subtitle, image, quality text and auto-download
 * flag, built through its Builder and reporting view type 402. The subtitle, count, auto-download
 * flag, download status and download quality can still change after build, so a screen can update
 * one instance as its state changes. The status and quality pair arrives through the
 * DownloadSupport methods, while the other values come from the Builder.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.fragment.download.DownloadSupport;

public class DownloadItemVM extends BaseVM implements DownloadSupport {

    private String mTitle;
    private String mSubtitle;
    private String mImage;
    private String mQualities;
    private Boolean mIsAutoDownloadOn;
    /**
     * The count, status and quality start at -1 until setCount or setDownloadInfo supplies values.
     */
    private int mCount = -1;
    private int mDownloadStatus = -1;
    private int mDownloadQuality = -1;

    public DownloadItemVM(Builder builder) {
        // The reference type and value are null if the builder's refType or refValue was never
        // called.
        super(builder.mRefType, builder.mRefValue);
        mTitle = builder.mTitle;
        mSubtitle = builder.mSubtitle;
        mImage = builder.mImage;
        mQualities = builder.mQualities;
        mIsAutoDownloadOn = builder.mIsAutoDownload;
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

    public int getCount() {
        return mCount;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public Boolean isAutoDownloadOn() {
        // A null flag, from the builder or from setAutoDownloadOn(null), reads as false, so this
        // never returns null.
        return mIsAutoDownloadOn != null ? mIsAutoDownloadOn : false;
    }

    public void setAutoDownloadOn(Boolean autoDownloadOn) {
        mIsAutoDownloadOn = autoDownloadOn;
    }

    @Override
    public int getViewType() {
        return 402;
    }

    @Override
    public void setDownloadInfo(int downloadStatus, int downloadQuality) {
        mDownloadStatus = downloadStatus;
        mDownloadQuality = downloadQuality;
    }

    @Override
    public int getDownloadStatus() {
        return mDownloadStatus;
    }

    @Override
    public int getDownloadQuality() {
        return mDownloadQuality;
    }

    public static class Builder {

        private String mRefType;
        private String mRefValue;
        private String mTitle;
        private String mSubtitle;
        private String mImage;
        private String mQualities;
        private Boolean mIsAutoDownload;

        public Builder refType(String refType) {
            mRefType = refType;
            return this;
        }

        public Builder refValue(String refValue) {
            mRefValue = refValue;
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

        public Builder autoDownload(Boolean autoDownload) {
            mIsAutoDownload = autoDownload;
            return this;
        }

        public DownloadItemVM build() {
            return new DownloadItemVM(this);
        }
    }
}
