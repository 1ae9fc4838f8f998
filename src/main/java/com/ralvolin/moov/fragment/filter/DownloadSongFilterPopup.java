/*
 * A filter popup at the default width for downloaded songs, offering four sort options: recently
 * downloaded, song, artist and album. Each option goes through FilterPopup.sortBy. updateView
 * highlights only the option that equals the current sort type in the shared
 * DownloadSongFilterInfo.
 */
package com.ralvolin.moov.fragment.filter;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFilterInfo;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

public class DownloadSongFilterPopup extends FilterPopup {

    @BindView(R.id.popup_filter_sort_recentlyDL)
    FilterListView mSortRecentlyDL;

    @BindView(R.id.popup_filter_sort_song)
    FilterListView mSortSong;

    @BindView(R.id.popup_filter_sort_artist)
    FilterListView mSortArtist;

    @BindView(R.id.popup_filter_sort_album)
    FilterListView mSortAlbum;

    /**
     * filterInfo must be a DownloadSongFilterInfo, because updateView casts it before reading the
     * sort type.
     */
    public DownloadSongFilterPopup(Activity context, IFilterInfo filterInfo) {
        super(context, filterInfo);
        ButterKnife.bind(this, getPopupWindowView());
        mSortRecentlyDL.setOnClickListener(v -> sortBy(ACTION_SORT_RECENTLY_DOWNLOAD));
        mSortSong.setOnClickListener(v -> sortBy(ACTION_SORT_SONG));
        mSortArtist.setOnClickListener(v -> sortBy(ACTION_SORT_ARTIST));
        mSortAlbum.setOnClickListener(v -> sortBy(ACTION_SORT_ALBUM));
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_download_song);
    }

    @Override
    protected void updateView() {
        DownloadSongFilterInfo mDLFilterInfo = (DownloadSongFilterInfo) mFilterInfo;
        // The four codes are distinct, so exactly one row is lit when getSortBy returns one of
        // them. No row is lit for any other code, such as ACTION_SORT_TITLE.
        mSortRecentlyDL.highlight(mDLFilterInfo.getSortBy() == ACTION_SORT_RECENTLY_DOWNLOAD);
        mSortSong.highlight(mDLFilterInfo.getSortBy() == ACTION_SORT_SONG);
        mSortArtist.highlight(mDLFilterInfo.getSortBy() == ACTION_SORT_ARTIST);
        mSortAlbum.highlight(mDLFilterInfo.getSortBy() == ACTION_SORT_ALBUM);
    }
}
