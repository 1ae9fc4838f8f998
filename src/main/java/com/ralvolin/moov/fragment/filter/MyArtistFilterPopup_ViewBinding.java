/*
 * Looks up the two sort rows of the artist popup by resource id in a given view and assigns them
 * to the popup's package-visible fields, then clears them again on unbind. ButterKnife.bind
 * creates it, and unbind may run only once per instance.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

public class MyArtistFilterPopup_ViewBinding implements Unbinder {
    private MyArtistFilterPopup target;

    @UiThread
    public MyArtistFilterPopup_ViewBinding(MyArtistFilterPopup target, View source) {
        this.target = target;

        target.mSortDefault = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_default, "field 'mSortDefault'", FilterListView.class);
        target.mSortArtist = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_artist, "field 'mSortArtist'", FilterListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyArtistFilterPopup target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSortDefault = null;
        target.mSortArtist = null;
    }
}
