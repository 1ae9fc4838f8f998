/*
 * Pairs a string resource with a count for a section row, both fixed at construction, and always
 * reports view type 203.
 */
package com.ralvolin.moov.core.holder.model;

import android.support.annotation.StringRes;

public final class SectionCountVM extends BaseVM {

    private final int mTextRes;
    private final int mCount;

    public SectionCountVM(@StringRes int textRes, int count) {
        mTextRes = textRes;
        mCount = count;
    }

    public int getTextRes() {
        return mTextRes;
    }

    public int getCount() {
        return mCount;
    }

    @Override
    public int getViewType() {
        return 203;
    }
}
