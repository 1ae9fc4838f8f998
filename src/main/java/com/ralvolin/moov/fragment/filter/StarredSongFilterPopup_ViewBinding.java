/*
 * Binds the starred-song popup's downloaded-only tile and four sort rows from a view by resource
 * id, checking each against its expected class, and clears them on unbind. The order of lookups
 * only decides which missing view is reported first.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterGridView;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

public class StarredSongFilterPopup_ViewBinding implements Unbinder {
    private StarredSongFilterPopup target;

    @UiThread
    public StarredSongFilterPopup_ViewBinding(StarredSongFilterPopup target, View source) {
        this.target = target;

        target.mShowDownload = Utils.findRequiredViewAsType(source, R.id.popup_filter_show_download, "field 'mShowDownload'", FilterGridView.class);
        target.mSortDefault = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_default, "field 'mSortDefault'", FilterListView.class);
        target.mSortSong = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_song, "field 'mSortSong'", FilterListView.class);
        target.mSortArtist = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_artist, "field 'mSortArtist'", FilterListView.class);
        target.mSortAlbum = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_album, "field 'mSortAlbum'", FilterListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarredSongFilterPopup target = this.target;
        // Reading target into a local before nulling the field lets the rest of the method clear
        // the views, while any later unbind call hits the null check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShowDownload = null;
        target.mSortDefault = null;
        target.mSortSong = null;
        target.mSortArtist = null;
        target.mSortAlbum = null;
    }
}
