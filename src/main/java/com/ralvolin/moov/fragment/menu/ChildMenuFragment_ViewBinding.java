/*
 * Binds a ChildMenuFragment's toolbar and recycler view to its fields. Binding fails with an error
 * naming the field if either id is missing from the layout or points to a view of the wrong class.
 * unbind nulls both fields and this binding's target, so a second call throws
 * IllegalStateException.
 */
package com.ralvolin.moov.fragment.menu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public final class ChildMenuFragment_ViewBinding implements Unbinder {
  private ChildMenuFragment target;

  @UiThread
  public ChildMenuFragment_ViewBinding(ChildMenuFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_menu_child_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
