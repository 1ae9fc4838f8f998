/*
 * Resolves the three sort rows of the concert popup from a view by id and stores them in the
 * popup's fields, then nulls those fields on unbind so the popup no longer holds the views.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

public class MyConcertFilterPopup_ViewBinding implements Unbinder {
    private MyConcertFilterPopup target;

    @UiThread
    public MyConcertFilterPopup_ViewBinding(MyConcertFilterPopup target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a FilterListView, and the
        // quoted field name appears in that error.
        target.mSortDefault = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_default, "field 'mSortDefault'", FilterListView.class);
        target.mSortConcert = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_concert, "field 'mSortConcert'", FilterListView.class);
        target.mSortArtist = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_artist, "field 'mSortArtist'", FilterListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyConcertFilterPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat call fail at the check above.
        this.target = null;

        target.mSortDefault = null;
        target.mSortConcert = null;
        target.mSortArtist = null;
    }
}
