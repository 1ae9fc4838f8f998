/*
 * Holds an immutable title and list for ArtistPagerVH, and both may be null. The holder skips all
 * pager setup when the list is null or empty.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.Nullable;

import com.ralvolin.moov.core.holder.model.BaseVM;

import java.util.List;

final class ArtistPagerVM<T> extends BaseVM {
    @Nullable
    private final String mTitle;

    @Nullable
    private final List<T> mList;

    ArtistPagerVM(@Nullable final String title, @Nullable final List<T> list) {
        mTitle = title;

        mList = list;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public List<T> getList() {
        return mList;
    }

    @Override
    public int getViewType() {
        // This view type sets the model apart from GridPagerVM, which reports 4001.
        return 4002;
    }
}
