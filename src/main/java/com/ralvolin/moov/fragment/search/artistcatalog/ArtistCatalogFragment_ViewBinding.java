/*
 * Binds an ArtistCatalogFragment's toolbar and paging recycler view from an inflated view tree,
 * and clears them again on unbind. The constructor runs on the UI thread once the layout exists.
 * Each binding can be unbound only once, because unbind drops its reference to the fragment.
 */
package com.ralvolin.moov.fragment.search.artistcatalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public class ArtistCatalogFragment_ViewBinding implements Unbinder {
    private ArtistCatalogFragment target;

    @UiThread
    public ArtistCatalogFragment_ViewBinding(ArtistCatalogFragment target, View source) {
        this.target = target;

        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_paging_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtistCatalogFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mRecyclerView = null;
    }
}
