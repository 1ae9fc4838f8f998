/*
 * Describes a grid list's spacing and spans; PaddingItemDecoration reads getPaddingInDp and
 * getSpanCount from it.
 */
package com.ralvolin.moov.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public interface GridSupport {
    RecyclerView.ItemDecoration getPaddingItemDecoration();

    GridLayoutManager.SpanSizeLookup getSpanSizeLookup();

    int getPaddingInDp();

    int getSpanCount();
}
