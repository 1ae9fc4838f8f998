/*
 * Carries a request to switch auto download on or off for one item, named by a reference type and
 * value. isSame lets a receiver check whether an event is meant for its own item.
 */
package com.ralvolin.moov.fragment.download;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AutoDownloadEvent {

    public static final int ENABLE = 0;
    public static final int DISABLE = 1;

    @Retention(RetentionPolicy.SOURCE)
    @interface BookmarkAction {
    }

    private final int mAction;

    private final String mRefType;
    private final String mRefValue;

    public AutoDownloadEvent(String val, String refType, String refValue) {
        // a value of "0" turns auto download off, anything else turns it on
        final boolean disable;
        // A null or empty value counts as not "0", so it gives ENABLE.
        if (TextUtils.isEmpty(val)) {
            disable = false;
        } else {
            disable = val.equals("0");
        }
        mAction = disable == true ? DISABLE : ENABLE;
        mRefType = refType;
        mRefValue = refValue;
    }

    /**
     * Stores the action without a check, so values other than ENABLE or DISABLE pass through
     * unchanged.
     */
    @BookmarkAction
    public AutoDownloadEvent(int action, String refType, String refValue) {
        mAction = action;
        mRefType = refType;
        mRefValue = refValue;
    }

    @BookmarkAction
    public int getAction() {
        return mAction;
    }

    /**
     * Returns false whenever any of the four references is null, so an event built without a
     * reference never matches anything.
     */
    public boolean isSame(String refType, String refValue) {
        boolean same = mRefType != null && mRefValue != null &&
                refType != null && refValue != null &&
                refType.equals(mRefType) && refValue.equals(mRefValue);
        return same;
    }

}
