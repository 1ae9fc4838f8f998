/*
 * Binds the toolbar, background and recycler view of RunResultDetailFragment's layout into its
 * fields by id, and sets them back to null in unbind. ButterKnife.bind in the fragment's
 * onCreateView creates it, and the returned Unbinder is passed to bindButterKnife.
 */
package com.ralvolin.moov.running.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.obmemex.moovnext.view.BlurBackgroundView;

public class RunResultDetailFragment_ViewBinding implements Unbinder {
  private RunResultDetailFragment target;

  @UiThread
  public RunResultDetailFragment_ViewBinding(RunResultDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and the quoted
    // field name appears in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.fragment_profile_blurBackground, "field 'mBackground'", BlurBackgroundView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_profile_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RunResultDetailFragment target = this.target;
    // unbind can run only once; clearing target first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackground = null;
    target.mRecyclerView = null;
  }
}
