/*
 * Butter Knife binding for EditFragment. The constructor finds the toolbar, recycler view,
 * select-all view and background image inside the given root view and writes them into the
 * fragment's fields. It fails if any view is missing or has the wrong type. unbind clears those
 * fields again so the fragment stops referring to the views.
 */
package com.ralvolin.moov.fragment.select.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.audio.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.select.view.SelectAllView;

public class EditFragment_ViewBinding implements Unbinder {

    private EditFragment target;

    @UiThread
    public EditFragment_ViewBinding(EditFragment target, View source) {
        this.target = target;

        // The quoted field description is used in the error raised when the id is absent or the
        // view's type does not match.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSelectAllView = Utils.findRequiredViewAsType(source, R.id.select_all_view, "field 'mSelectAllView'", SelectAllView.class);
        target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mBackgroundView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mRecyclerView = null;
        target.mSelectAllView = null;
        target.mBackgroundView = null;
    }

}
