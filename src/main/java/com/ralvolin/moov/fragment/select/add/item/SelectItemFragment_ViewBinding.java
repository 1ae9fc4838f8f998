/*
 * Connects a SelectItemFragment to its toolbar, recycler view, select-all view and background
 * image found under the given root, then releases them on unbind. Lookups use generic ids such as
 * R.id.toolbar, so the layout inflated for this fragment must define each of them with the
 * matching view type, or construction throws.
 */
package com.ralvolin.moov.fragment.select.add.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.select.view.SelectAllView;

public class SelectItemFragment_ViewBinding implements Unbinder {
    private SelectItemFragment target;

    @UiThread
    public SelectItemFragment_ViewBinding(SelectItemFragment target, View source) {
        this.target = target;

        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSelectAllView = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'mSelectAllView'", SelectAllView.class);
        target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackgroundView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        // Call unbind after the fragment's view is torn down so that no views stay referenced.
        this.target = null;

        target.mToolbarView = null;
        target.mRecyclerView = null;
        target.mSelectAllView = null;
        target.mBackgroundView = null;
    }
}
