/*
 * Holds the attribute values resolved from an XML attribute set against a styleable array, and
 * exposes the resulting TypedArray for callers to read.
 */
package com.ralvolin.moov.core.running.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.StyleableRes;
import android.util.AttributeSet;

public class AttrsExtractor {

    private final TypedArray mTypedArray;

    public TypedArray getTypedArray() {
        return mTypedArray;
    }

    public AttrsExtractor(@NonNull final Context context, @NonNull final AttributeSet attrs,
            @StyleableRes final int[] styleableRes) {
        // Both zeros mean no default style attribute and no default style resource, so values come
        // only from the attribute set and the theme.
        mTypedArray = context.obtainStyledAttributes(attrs, styleableRes, 0, 0);
    }

}
