/*
 * View model for one queued download entry, wrapping a content with an id, an exclusive flag and
 * an index, and reporting view type 404. The reference type is fixed to "ADO", and the reference
 * value comes from the content. Values are set once through the Builder and have no setters.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.base.model.Content;

public final class DownloadQueueVM extends BaseVM {

    private int mId;
    private Content mContent;
    private boolean mIsExclusive;
    private int mIndex;

    public DownloadQueueVM(Builder builder) {
        // The builder's content must be non-null because its reference value is read here;
        // exclusive defaults to false, and id and index default to 0.
        super("ADO", builder.mContent.getRefValue());
        mId = builder.mId;
        mContent = builder.mContent;
        mIsExclusive = builder.mIsExclusive;
        mIndex = builder.mIndex;
    }

    public int getId() {
        return mId;
    }

    public Content getContent() {
        return mContent;
    }

    public boolean isExclusive() {
        return mIsExclusive;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public int getViewType() {
        return 404;
    }

    public static class Builder {

        private int mId;
        private Content mContent;
        private boolean mIsExclusive = false;
        private int mIndex;

        public Builder(Content content) {
            mContent = content;
        }

        public Builder id(int id) {
            mId = id;
            return this;
        }

        public Builder exclusive(boolean exclusive) {
            mIsExclusive = exclusive;
            return this;
        }

        public Builder index(int index) {
            mIndex = index;
            return this;
        }

        public DownloadQueueVM build() {
            return new DownloadQueueVM(this);
        }
    }
}
