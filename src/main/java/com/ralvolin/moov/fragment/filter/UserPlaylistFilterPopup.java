/*
 * Presents the filter popup for a user playlist's detail page, with a downloaded-only tile and
 * four sort rows that pass codes to the inherited sortBy: 0 default, 1 song, 3 artist, 4 album.
 * Tapping the tile flips the flag, notifies the callback, posts the filterChangeGA event and calls
 * dismiss. updateView rebuilds all highlights from the FilterInfo.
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
 * User Playlist detail page filter
 */
public class UserPlaylistFilterPopup extends FilterPopup {

    @BindView(R.id.popup_filter_show_download)
    FilterGridView mShowDownload;
    @BindView(R.id.popup_filter_sort_default)
    FilterListView mSortDefault;
    @BindView(R.id.popup_filter_sort_song)
    FilterListView mSortSong;
    @BindView(R.id.popup_filter_sort_artist)
    FilterListView mSortArtist;
    @BindView(R.id.popup_filter_sort_album)
    FilterListView mSortAlbum;

    public UserPlaylistFilterPopup(Activity parent, FilterInfo info) {
        super(parent, info);

        ButterKnife.bind(this, getPopupWindowView());
        mShowDownload.setOnClickListener(v -> toggleDownloadOnly());
        mSortDefault.setOnClickListener(v -> sortBy(0));
        mSortSong.setOnClickListener(v -> sortBy(1));
        mSortArtist.setOnClickListener(v -> sortBy(3));
        mSortAlbum.setOnClickListener(v -> sortBy(4));
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_user_playlist);
    }

    @Override
    protected void updateView() {
        // The tile and the sort rows are judged independently, so a current code of 3 with the
        // flag set highlights the tile and the artist row together.
        mShowDownload.highlight(((FilterInfo) mFilterInfo).isDownloadOnly());
        mSortDefault.highlight(mFilterInfo.getSortBy() == 0);
        mSortSong.highlight(mFilterInfo.getSortBy() == 1);
        mSortArtist.highlight(mFilterInfo.getSortBy() == 3);
        mSortAlbum.highlight(mFilterInfo.getSortBy() == 4);
    }

    private void toggleDownloadOnly() {
        // A null callback is only logged and leaves the flag unchanged; the view refresh and
        // dismiss below still run.
        if (mCallback == null) {
            L.d("callback == null");
        } else if (mFilterInfo != null) {
            ((FilterInfo) mFilterInfo).toggleDownloadOnly();
            mCallback.sortBy(mFilterInfo);
            mFilterInfo.filterChangeGA().post();
        }
        updateView();
        dismiss();
    }
}
