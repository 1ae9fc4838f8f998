/*
 * Holds an immutable snapshot of one download's state: content id, status code, quality string and
 * progress counts, built through the nested Builder. The Builder takes the required fields in its
 * constructor and the optional counts through progress, and build copies them into the event.
 * isSame matches an event to a content id, and an empty id on either side counts as no match.
 */
package com.ralvolin.moov.fragment.download;

import android.text.TextUtils;

import com.ralvolin.moov.activity.audio.AudioQuality;

public class DownloadEvent {

    private final String mContentId;
    private final int mStatus;
    private final String mQuality;
    private final int mCount;
    private final int mTotal;

    public DownloadEvent(Builder builder) {
        mContentId = builder.mContentId;
        mStatus = builder.mStatus;
        mQuality = builder.mQuality;
        mCount = builder.mCount;
        mTotal = builder.mTotal;
    }

    public boolean isSame(String contentId) {
        return !TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(mContentId) && mContentId.equals(contentId);
    }

    public String getContentId() {
        return mContentId;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getQuality() {
        return mQuality;
    }

    /**
     * Ratio of count to total: 3 of 4 gives 0.75. Without a progress call both stay 0, and the
     * float division 0/0 gives NaN instead of throwing.
     */
    public float getProgress() {
        return (float) mCount / mTotal;
    }

    public static class Builder {

        private final String mContentId;
        private final int mStatus;
        private final String mQuality;
        private int mCount;
        private int mTotal;

        public Builder(final String contentId, int status, String quality) {
            mContentId = contentId;
            mStatus = status;
            mQuality = quality;
        }

        /**
         * Turns a numeric quality into its string form through AudioQuality.
         */
        public Builder(final String contentId, int status, int quality) {
            mContentId = contentId;
            mStatus = status;
            mQuality = AudioQuality.convertString(quality);
        }

        public Builder progress(int count, int total) {
            mCount = count;
            mTotal = total;
            return this;
        }

        public DownloadEvent build() {
            return new DownloadEvent(this);
        }
    }
}
