/*
 * Header row for a result module, carrying a text resource, a count, a show-all flag and a tag,
 * built through Builder. The view type defaults to 514 unless viewType overrides it.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;

public final class RunResultModuleHeaderVM extends BaseVM {

    private final int mTextRes;
    private final int mCount;
    private final boolean mShowAllButton;
    private final String mTag;
    private final int mViewType;
    /**
     * The constructor is public, so a Builder can also be passed in directly. Every field is
     * copied from it at that moment.
     */
    public RunResultModuleHeaderVM(Builder builder) {
        mTextRes = builder.mTextRes;
        mCount = builder.mCount;
        mTag = builder.mTag;
        mShowAllButton = builder.mShowAllButton;
        mViewType = builder.mViewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public int getTextRes() {
        return mTextRes;
    }

    public int getCount() {
        return mCount;
    }

    public boolean isShowAllButton() {
        return mShowAllButton;
    }

    public String getTag() {
        return mTag;
    }

    public static class Builder {

        private int mTextRes;
        private int mCount;
        private boolean mShowAllButton;
        private String mTag;
        private int mViewType;

        /**
         * The tag is the only value required up front. Text and count default to 0 and the
         * show-all flag to false.
         */
        public Builder(String tag) {
            mTag = tag;
            mViewType = 514;
        }

        /**
         * Replaces the default 514, so the same model can back header layouts with different view
         * types.
         */
        public Builder viewType(int viewType) {
            mViewType = viewType;
            return this;
        }
        public Builder text(int val) {
            mTextRes = val;
            return this;
        }

        public Builder count(int val) {
            mCount = val;
            return this;
        }

        public Builder showAllButton(boolean val) {
            mShowAllButton = val;
            return this;
        }
        public RunResultModuleHeaderVM build() {
            return new RunResultModuleHeaderVM(this);
        }

    }
}
