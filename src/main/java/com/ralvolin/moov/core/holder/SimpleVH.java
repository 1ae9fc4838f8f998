/*
 * A row with no logic of its own, built from a layout id and parent or from an existing view. Its
 * bind and update calls fall back to BaseVH's empty defaults.
 */
package com.ralvolin.moov.core.holder;

import android.view.View;
import android.view.ViewGroup;

public final class SimpleVH extends BaseVH {
    public SimpleVH(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    public SimpleVH(View view) {
        super(view);
    }
}
