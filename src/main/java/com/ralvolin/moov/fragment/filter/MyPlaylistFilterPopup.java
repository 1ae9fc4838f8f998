/*
 * Presents the playlist filter popup with two toggle tiles and three sort rows. Sort rows pass
 * fixed codes to the inherited sortBy (0 default, 5 playlist, 6 author), while each tile flips a
 * flag on the FilterInfo, reports it through the callback and calls dismiss. updateView derives
 * every highlight from the current FilterInfo state, so it is rerun after each toggle.
 */
package com.ralvolin.moov.fragment.filter;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterGridView;
import com.ralvolin.moov.fragment.filter.view.FilterListView;
import com.ralvolin.moov.utils.L;

/**
 * Filter Popup for My Playlist
 */
public class MyPlaylistFilterPopup extends FilterPopup {

    @BindView(R.id.popup_filter_show_autodownload)
    FilterGridView mShowAutoDownload;
    @BindView(R.id.popup_filter_show_my_creation)
    FilterGridView mMyCreation;
    @BindView(R.id.popup_filter_sort_default)
    FilterListView mSortDefault;
    @BindView(R.id.popup_filter_sort_playlist)
    FilterListView mSortPlaylist;
    @BindView(R.id.popup_filter_sort_author)
    FilterListView mSortAuthor;

    public MyPlaylistFilterPopup(Activity parent, FilterInfo info) {
        super(parent, info);

        ButterKnife.bind(this, getPopupWindowView());
        mShowAutoDownload.setOnClickListener(v -> toggleAutoDownload());
        mMyCreation.setOnClickListener(v -> toggleMyCreation());
        mSortDefault.setOnClickListener(v -> sortBy(0));
        mSortPlaylist.setOnClickListener(v -> sortBy(5));
        mSortAuthor.setOnClickListener(v -> sortBy(6));
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_my_playlist);
    }

    @Override
    protected void updateView() {
        // The cast reaches the FilterInfo flag accessors, and a tile is highlighted when its flag
        // is set.
        mShowAutoDownload.highlight(((FilterInfo) mFilterInfo).isFilterAutoDownload());
        mMyCreation.highlight(((FilterInfo) mFilterInfo).isFilterMyCreation());
        mSortDefault.highlight(mFilterInfo.getSortBy() == 0);
        mSortPlaylist.highlight(mFilterInfo.getSortBy() == 5);
        mSortAuthor.highlight(mFilterInfo.getSortBy() == 6);
    }

    /**
     * Changes state only when both the callback and the filter info exist; with no callback it
     * just logs. updateView and dismiss run in every case.
     */
    private void toggleAutoDownload() {
        if (mCallback == null) {
            L.d("callback == null");
        } else if (mFilterInfo != null) {
            ((FilterInfo) mFilterInfo).toggleAutoDownload();
            mCallback.sortBy(mFilterInfo);
        }
        updateView();
        dismiss();
    }

    /**
     * Same flow as toggleAutoDownload but for the creation flag; unlike the starred-song popup, no
     * change event is posted.
     */
    private void toggleMyCreation() {
        if (mCallback == null) {
            L.d("callback == null");
        } else if (mFilterInfo != null) {
            ((FilterInfo) mFilterInfo).toggleMyCreation();
            mCallback.sortBy(mFilterInfo);
        }
        updateView();
        dismiss();
    }
}
