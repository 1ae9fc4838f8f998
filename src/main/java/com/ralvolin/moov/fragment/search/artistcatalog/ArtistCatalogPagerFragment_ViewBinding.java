/*
 * Looks up the pager fragment's toolbar, tab layout and recycler view by id in the given root view
 * and writes them into the fragment's fields. Unbind nulls those fields so the fragment stops
 * holding views after its view is gone.
 */
package com.ralvolin.moov.fragment.search.artistcatalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public class ArtistCatalogPagerFragment_ViewBinding implements Unbinder {
    private ArtistCatalogPagerFragment target;

    @UiThread
    public ArtistCatalogPagerFragment_ViewBinding(ArtistCatalogPagerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found is not of the
        // requested type, so the layout must contain all three ids with matching view classes.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_artist_catalog_pager_tab, "field 'mTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_artist_catalog_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtistCatalogPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTabLayout = null;
        target.mRecyclerView = null;
    }
}
