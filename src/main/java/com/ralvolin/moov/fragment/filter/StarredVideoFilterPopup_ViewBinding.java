/*
 * Resolves the four sort rows of the starred-video popup by id from a view, requiring each to be a
 * FilterListView. It stores them in the popup's fields and nulls them when unbind is called.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

public class StarredVideoFilterPopup_ViewBinding implements Unbinder {
    private StarredVideoFilterPopup target;

    @UiThread
    public StarredVideoFilterPopup_ViewBinding(StarredVideoFilterPopup target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws here, during ButterKnife.bind in the popup
        // constructor, before any listener is attached.
        target.mSortDefault = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_default, "field 'mSortDefault'", FilterListView.class);
        target.mSortSong = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_song, "field 'mSortSong'", FilterListView.class);
        target.mSortArtist = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_artist, "field 'mSortArtist'", FilterListView.class);
        target.mSortAlbum = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_album, "field 'mSortAlbum'", FilterListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarredVideoFilterPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a repeated unbind throws rather than clearing the fields twice.
        this.target = null;

        target.mSortDefault = null;
        target.mSortSong = null;
        target.mSortArtist = null;
        target.mSortAlbum = null;
    }
}
