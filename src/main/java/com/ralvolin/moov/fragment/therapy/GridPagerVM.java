/*
 * Holds an immutable caption and list for GridPagerVH. Both may be null, and a null list makes the
 * holder clear its pager adapter.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.Nullable;

import com.ralvolin.moov.core.holder.model.BaseVM;

import java.util.List;

final class GridPagerVM<T> extends BaseVM {
    private final String mText;

    private final List<T> mList;

    GridPagerVM(@Nullable final String text, @Nullable final List<T> list) {
        mText = text;

        mList = list;
    }

    public String getText() {
        return mText;
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getViewType() {
        // This view type sets the model apart from ArtistPagerVM, which reports 4002.
        return 4001;
    }
}
