/*
 * Presents a popup with three sort rows for the concert list, each passing a fixed code to the
 * inherited sortBy: 0 default, 7 concert, 3 artist. Rows are bound to the popup view before
 * listeners are attached, and updateView highlights the row whose code matches the current sort.
 */
package com.ralvolin.moov.fragment.filter;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

/**
 * Filter Popup for My Concert
 */
public class MyConcertFilterPopup extends FilterPopup {

    @BindView(R.id.popup_filter_sort_default)
    FilterListView mSortDefault;
    @BindView(R.id.popup_filter_sort_concert)
    FilterListView mSortConcert;
    @BindView(R.id.popup_filter_sort_artist)
    FilterListView mSortArtist;

    public MyConcertFilterPopup(Activity parent, FilterInfo info) {
        super(parent, info);

        ButterKnife.bind(this, getPopupWindowView());
        mSortDefault.setOnClickListener(v -> sortBy(0));
        mSortConcert.setOnClickListener(v -> sortBy(7));
        mSortArtist.setOnClickListener(v -> sortBy(3));
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_my_concert);
    }

    @Override
    protected void updateView() {
        // The three codes are distinct, so at most one row is highlighted; for example, a current
        // code of 7 lights only the concert row.
        mSortDefault.highlight(mFilterInfo.getSortBy() == 0);
        mSortArtist.highlight(mFilterInfo.getSortBy() == 3);
        mSortConcert.highlight(mFilterInfo.getSortBy() == 7);
    }
}
