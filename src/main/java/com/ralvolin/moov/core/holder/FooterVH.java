/*
 * Inflates the footer layout under the parent and has no binding logic of its own.
 */
package com.ralvolin.moov.core.holder;

import android.view.ViewGroup;

import com.ralvolin.moov.R;

public final class FooterVH extends BaseVH {
    public FooterVH(ViewGroup parent, boolean isMinPlayer) {
        super(R.layout.view_holder_footer, parent);
    }
}
