/*
 * A 250 dp filter popup for the download list, with three toggle filters (playlist, album, auto
 * download) and two sort options (title, author). A toggle flips a flag in the shared
 * DownloadFilterInfo, and a sort option sets its sort type. In both cases the callback gets the
 * updated info, the highlights are redrawn and the popup closes.
 */
package com.ralvolin.moov.fragment.filter;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.download.main.DownloadFilterInfo;
import com.ralvolin.moov.fragment.filter.view.FilterGridView;
import com.ralvolin.moov.fragment.filter.view.FilterListView;
import com.ralvolin.moov.utils.L;

public class DownloadFilterPopup extends FilterPopup {

    @BindView(R.id.popup_filter_show_playlist)
    FilterGridView mShowPlaylist;

    @BindView(R.id.popup_filter_show_album)
    FilterGridView mShowAlbum;

    @BindView(R.id.popup_filter_show_autodownload)
    FilterGridView mShowAutoDownload;

    @BindView(R.id.popup_filter_sort_title)
    FilterListView mSortTitle;

    @BindView(R.id.popup_filter_sort_author)
    FilterListView mSortAuthor;

    /**
     * The filterInfo passed in must be a DownloadFilterInfo, because updateView and toggleAction
     * cast it.
     */
    public DownloadFilterPopup(Activity context, IFilterInfo filterInfo) {
        super(context, filterInfo, 250.0F);
        // Binding must come before the listener setup below, because the bound fields stay null
        // until it runs.
        ButterKnife.bind(this, getPopupWindowView());
        // toggle codes: 1 = playlist, 2 = album, 3 = auto download
        mShowPlaylist.setOnClickListener(v -> toggleAction(1));
        mShowAlbum.setOnClickListener(v -> toggleAction(2));
        mShowAutoDownload.setOnClickListener(v -> toggleAction(3));
        mSortTitle.setOnClickListener(v -> sortBy(ACTION_SORT_TITLE));
        mSortAuthor.setOnClickListener(v -> sortBy(ACTION_SORT_AUTHOR));
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_download);
    }

    @Override
    protected void updateView() {
        DownloadFilterInfo mDLFilterInfo = (DownloadFilterInfo) mFilterInfo;
        mShowPlaylist.highlight(mDLFilterInfo.isFilterPlaylist());
        mShowAlbum.highlight(mDLFilterInfo.isFilterAlbum());
        mShowAutoDownload.highlight(mDLFilterInfo.isFilterAutoDownload());
        mSortTitle.highlight(mDLFilterInfo.getSortBy() == ACTION_SORT_TITLE);
        mSortAuthor.highlight(mDLFilterInfo.getSortBy() == ACTION_SORT_AUTHOR);
    }

    private void toggleAction(int filterActionCode) {
        if (mCallback == null) {
            L.d("callback == null");
        } else if (mFilterInfo != null) {
            ((DownloadFilterInfo) mFilterInfo).toggleAction(filterActionCode);
            mCallback.sortBy(mFilterInfo);
        }
        // The highlights refresh and the popup closes even when no callback is set and nothing
        // changed.
        updateView();
        dismiss();
    }
}
