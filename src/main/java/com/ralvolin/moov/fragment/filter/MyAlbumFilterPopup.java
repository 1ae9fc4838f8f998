/*
 * A filter popup at the default width for albums, with three sort options (custom order, artist,
 * album) and an auto-download toggle. The sort options go through FilterPopup.sortBy. The toggle
 * flips the flag in the shared FilterInfo, passes it to the callback, then redraws and closes
 * without posting an analytics event.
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

public class MyAlbumFilterPopup extends FilterPopup {

    @BindView(R.id.popup_filter_sort_default)
    FilterListView mSortDefault;

    @BindView(R.id.popup_filter_sort_artist)
    FilterListView mSortArtist;

    @BindView(R.id.popup_filter_sort_album)
    FilterListView mSortAlbum;

    @BindView(R.id.popup_filter_show_autodownload)
    FilterGridView mShowAutoDownload;

    /**
     * Takes a FilterInfo rather than any IFilterInfo, which matches the casts in updateView and
     * toggleAutoDownload.
     */
    public MyAlbumFilterPopup(Activity context, FilterInfo filterInfo) {
        super(context, filterInfo);
        ButterKnife.bind(this, getPopupWindowView());
        mShowAutoDownload.setOnClickListener(v -> toggleAutoDownload());
        mSortDefault.setOnClickListener(v -> sortBy(ACTION_SORT_CUSTOM_ORDER));
        mSortArtist.setOnClickListener(v -> sortBy(ACTION_SORT_ARTIST));
        mSortAlbum.setOnClickListener(v -> sortBy(ACTION_SORT_ALBUM));
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_my_album);
    }

    @Override
    protected void updateView() {
        // The toggle's highlight does not depend on the sort rows, so it can be lit at the same
        // time as one of them.
        mShowAutoDownload.highlight(((FilterInfo) mFilterInfo).isFilterAutoDownload());
        mSortDefault.highlight(mFilterInfo.getSortBy() == ACTION_SORT_CUSTOM_ORDER);
        mSortArtist.highlight(mFilterInfo.getSortBy() == ACTION_SORT_ARTIST);
        mSortAlbum.highlight(mFilterInfo.getSortBy() == ACTION_SORT_ALBUM);
    }

    private void toggleAutoDownload() {
        if (mCallback == null) {
            L.d("callback == null");
        } else if (mFilterInfo != null) {
            ((FilterInfo) mFilterInfo).toggleAutoDownload();
            mCallback.sortBy(mFilterInfo);
        }
        // The highlights refresh and the popup closes whether or not a callback was set.
        updateView();
        dismiss();
    }
}
