/*
 * Tracks the current screen path as names keyed by depth and joins them into a label such as "Home
 * | Album". The label is posted as a screen view when a new depth is set.
 */
package com.ralvolin.moov.fragment;

import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;

import com.ralvolin.moov.ga.GAScreenView;
import com.ralvolin.moov.utils.L;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ScreenName {

    private final SparseArrayCompat<String> mArray;
    private int mLastIndex;

    @Inject
    public ScreenName() {
        mLastIndex = -1;
        mArray = new SparseArrayCompat<>();
    }

    /**
     * Reads keys 0 to size-1 and skips null or empty names; any exception yields the text "null".
     */
    public String get() {
        String value;
        try {
            int len = mArray.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < len; i++) {
                String text = mArray.get(i);
                if (!TextUtils.isEmpty(text)) {
                    if (builder.length() > 0) {
                        builder.append(" | ");
                    }
                    builder.append(text);
                }
            }
            value = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            value = "null";
        }
        return value;
    }

    public ScreenName set(int index, String name) {
        if (index == 0) {
            mArray.clear();
        }

        // Setting depth 1 while depths 0, 1 and 2 exist removes positions 1 and 2 before
        // appending, so deeper names never outlive their parent.
        int size = mArray.size();
        if (index + 1 < size) {
            L.e("remove at range (" + index + "," + size + ")");
            mArray.removeAtRange(index, size);
        }
        // When index equals the last key, append falls back to put and replaces that name.
        mArray.append(index, name);

        // Renaming the same depth does not post again, but depth 0 always posts.
        if (index == 0 || mLastIndex != index) {
            mLastIndex = index;
            L.e(name + "(" + index + ")");
            new GAScreenView(get()).post();
        }
        return this;
    }
}
