/*
 * Binds a DownloadFragment to its layout: the constructor finds the toolbar, recycler, empty-state
 * layout and empty-state button by id under the root view and assigns them to the fragment's
 * fields, failing at once if one is missing or of the wrong type; unbind clears those fields so
 * the fragment no longer holds the views.
 */
package com.ralvolin.moov.fragment.download.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.audio.R;
import com.ralvolin.moov.core.view.ToolbarView;

public final class DownloadFragment_ViewBinding implements Unbinder {
    private DownloadFragment target;

    @UiThread
    public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
        this.target = target;

        // This R comes from com.ralvolin.moov.audio, so the ids must exist in that module's resources.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_download_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredView(source, R.id.fragment_download_empty, "field 'mEmptyLayout'");
        target.mEmptyButton = Utils.findRequiredView(source, R.id.fragment_download_empty_button, "field 'mEmptyButton'");
    }

    @Override
    public void unbind() {
        DownloadFragment target = this.target;
        // unbind works once; the null target marks it already used, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.mEmptyButton = null;
    }
}
