/*
 * Presents the starred-video filter popup with four sort rows, each passing a fixed code to the
 * inherited sortBy: 0 default, 2 song, 3 artist, 4 album. It has no toggle tile, so every
 * interaction goes through sortBy, and updateView highlights only the row matching the current
 * code.
 */
package com.ralvolin.moov.fragment.filter;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

public class StarredVideoFilterPopup extends FilterPopup {

    @BindView(R.id.popup_filter_sort_default)
    FilterListView mSortDefault;
    @BindView(R.id.popup_filter_sort_song)
    FilterListView mSortSong;
    @BindView(R.id.popup_filter_sort_artist)
    FilterListView mSortArtist;
    @BindView(R.id.popup_filter_sort_album)
    FilterListView mSortAlbum;

    public StarredVideoFilterPopup(Activity parent, FilterInfo info) {
        super(parent, info);

        ButterKnife.bind(this, getPopupWindowView());
        mSortDefault.setOnClickListener(v -> sortBy(0));
        // The song row here uses code 2, where the starred-song and user-playlist popups use 1 for
        // their song row.
        mSortSong.setOnClickListener(v -> sortBy(2));
        mSortArtist.setOnClickListener(v -> sortBy(3));
        mSortAlbum.setOnClickListener(v -> sortBy(4));
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_star_video);
    }

    @Override
    protected void updateView() {
        mSortDefault.highlight(mFilterInfo.getSortBy() == 0);
        mSortSong.highlight(mFilterInfo.getSortBy() == 2);
        mSortArtist.highlight(mFilterInfo.getSortBy() == 3);
        mSortAlbum.highlight(mFilterInfo.getSortBy() == 4);
    }
}
