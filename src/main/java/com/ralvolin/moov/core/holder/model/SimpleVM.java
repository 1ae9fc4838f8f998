/*
 * Minimal row model holding a view type and either a string resource id or literal text, set
 * through its Builder.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;

public final class SimpleVM extends BaseVM {
    private final int mViewType;
    private final int mTextRes;
    private final String mText;

    public SimpleVM(Builder builder) {
        mViewType = builder.mViewType;
        mTextRes = builder.mTextRes;
        mText = builder.mText;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public int getTextRes() {
        if (mTextRes == -1) {
            throw new IllegalArgumentException();
        }
        return mTextRes;
    }

    public String getText() {
        return mText;
    }

    public static class Builder {

        int mViewType;
        /**
         * -1 marks that no resource was given, and getTextRes throws IllegalArgumentException
         * while it remains, so rows that set only text must be read through getText.
         */
        int mTextRes = -1;
        /**
         * Stays null unless text() is called.
         */
        String mText = null;

        public Builder(int viewType) {
            mViewType = viewType;
        }

        public Builder textRes(int textRes) {
            mTextRes = textRes;
            return this;
        }

        public Builder text(String text) {
            mText = text;
            return this;
        }

        public SimpleVM build() {
            return new SimpleVM(this);
        }
    }
}
