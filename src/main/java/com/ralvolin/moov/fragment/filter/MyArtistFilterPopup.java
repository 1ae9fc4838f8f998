/*
 * Presents a popup with two sort rows for the artist folder, each passing a fixed sort code to the
 * inherited sortBy: 0 for default, 3 for artist. The constructor binds the rows before attaching
 * listeners, and updateView highlights the row matching the current code.
 */
package com.ralvolin.moov.fragment.filter;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

/**
 * Filter Popup for My Artist folder
 */
public class MyArtistFilterPopup extends FilterPopup {

    @BindView(R.id.popup_filter_sort_default)
    FilterListView mSortDefault;
    @BindView(R.id.popup_filter_sort_artist)
    FilterListView mSortArtist;

    public MyArtistFilterPopup(Activity parent, FilterInfo info) {
        super(parent, info);

        // Binding must come first, because both fields stay null until this call fills them.
        ButterKnife.bind(this, getPopupWindowView());
        mSortDefault.setOnClickListener(v -> sortBy(0));
        mSortArtist.setOnClickListener(v -> sortBy(3));
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_my_artist);
    }

    @Override
    protected void updateView() {
        mSortDefault.highlight(mFilterInfo.getSortBy() == 0);
        mSortArtist.highlight(mFilterInfo.getSortBy() == 3);
    }
}
