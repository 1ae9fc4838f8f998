/*
 * Immutable header view model holding an icon resource, a text resource, a count and a tag, with a
 * view type that defaults to 230 unless the builder overrides it. The builder's tag also becomes
 * the base reference type, so the header is identified by its tag. All fields are final, and
 * nothing changes them after build.
 */
package com.ralvolin.moov.core.holder.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public final class CollectionModuleHeaderVM extends BaseVM {

    private final int mViewType;
    private final int mIconRes;
    private final int mTextRes;
    private final int mCount;
    private final String mTag;

    public CollectionModuleHeaderVM(Builder builder) {
        super();
        // The tag is stored twice: as the base reference type here, and in mTag for getTag.
        setRefType(builder.mTag);
        mIconRes = builder.mIconRes;
        mTextRes = builder.mTextRes;
        mCount = builder.mCount;
        mTag = builder.mTag;
        mViewType = builder.mViewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public int getTextRes() {
        return mTextRes;
    }

    public int getCount() {
        return mCount;
    }

    public String getTag() {
        return mTag;
    }


    public static class Builder {

        private int mViewType;
        private int mIconRes;
        private int mTextRes;
        private int mCount;
        private String mTag;

        public Builder(String tag) {
            mTag = tag;
            // Default view type, which viewType() replaces. The icon, text and count stay 0 when
            // their setters are not called.
            mViewType = 230;
        }

        public Builder viewType(int viewType) {
            mViewType = viewType;
            return this;
        }

        public Builder icon(@DrawableRes int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        public Builder text(@StringRes int textRes) {
            mTextRes = textRes;
            return this;
        }

        public Builder count(int count) {
            mCount = count;
            return this;
        }

        public CollectionModuleHeaderVM build() {
            return new CollectionModuleHeaderVM(this);
        }
    }
}
