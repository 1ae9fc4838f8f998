/*
 * Presents the starred-song filter popup with a downloaded-only tile and four sort rows that pass
 * fixed codes to the inherited sortBy: 0 default, 1 song, 3 artist, 4 album. Views are bound
 * before listeners are set. updateView recomputes every highlight from the FilterInfo, and the
 * toggle path relies on that after changing the flag.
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

public class StarredSongFilterPopup extends FilterPopup {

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

    public StarredSongFilterPopup(Activity parent, FilterInfo info) {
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
        return createPopupById(R.layout.popup_filter_star_song);
    }

    @Override
    protected void updateView() {
        mShowDownload.highlight(((FilterInfo) mFilterInfo).isDownloadOnly());
        mSortDefault.highlight(mFilterInfo.getSortBy() == 0);
        mSortSong.highlight(mFilterInfo.getSortBy() == 1);
        mSortArtist.highlight(mFilterInfo.getSortBy() == 3);
        mSortAlbum.highlight(mFilterInfo.getSortBy() == 4);
    }

    /**
     * Flips the downloaded-only flag, hands the updated info to the callback and then posts the
     * event from filterChangeGA. All three steps are skipped when the callback is missing, which
     * is only logged.
     */
    private void toggleDownloadOnly() {
        if (mCallback == null) {
            L.d("callback == null");
        } else if (mFilterInfo != null) {
            ((FilterInfo) mFilterInfo).toggleDownloadOnly();
            mCallback.sortBy(mFilterInfo);
            mFilterInfo.filterChangeGA().post();
        }
        // Runs on every path, so the tile reflects the flag before dismiss.
        updateView();
        dismiss();
    }
}
