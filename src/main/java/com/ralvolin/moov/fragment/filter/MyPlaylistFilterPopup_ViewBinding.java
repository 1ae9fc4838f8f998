/*
 * Looks up the playlist popup's three sort rows and two toggle tiles by id, checks each against
 * its expected view class, and assigns them to the popup's fields. unbind reverses this once.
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

public class MyPlaylistFilterPopup_ViewBinding implements Unbinder {
    private MyPlaylistFilterPopup target;

    @UiThread
    public MyPlaylistFilterPopup_ViewBinding(MyPlaylistFilterPopup target, View source) {
        this.target = target;

        target.mSortDefault = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_default, "field 'mSortDefault'", FilterListView.class);
        target.mSortPlaylist = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_playlist, "field 'mSortPlaylist'", FilterListView.class);
        target.mSortAuthor = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_author, "field 'mSortAuthor'", FilterListView.class);
        // The tiles are checked as FilterGridView, not FilterListView, so a layout that swaps the
        // widget type fails here with an exception naming the field.
        target.mShowAutoDownload = Utils.findRequiredViewAsType(source, R.id.popup_filter_show_autodownload, "field 'mShowAutoDownload'", FilterGridView.class);
        target.mMyCreation = Utils.findRequiredViewAsType(source, R.id.popup_filter_show_my_creation, "field 'mMyCreation'", FilterGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPlaylistFilterPopup target = this.target;
        // target acts as the released flag: null means unbind already ran, and a second call
        // throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSortDefault = null;
        target.mSortPlaylist = null;
        target.mSortAuthor = null;
        target.mShowAutoDownload = null;
        target.mMyCreation = null;
    }
}
