/*
 * Binds four views of RunResultFragment's layout into its fields by id, and sets them back to null
 * in unbind, which may run only once.
 */
package com.ralvolin.moov.running.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.obmemex.moovnext.view.BlurBackgroundView;

public class RunResultFragment_ViewBinding implements Unbinder {
  private RunResultFragment target;

  @UiThread
  public RunResultFragment_ViewBinding(RunResultFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.fragment_profile_blurBackground, "field 'mBackground'", BlurBackgroundView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_profile_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The field and id names differ: mBlockerViewContainer is the FrameLayout found under
    // fragment_run_result_head.
    target.mBlockerViewContainer = Utils.findRequiredViewAsType(source, R.id.fragment_run_result_head, "field 'mBlockerViewContainer'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RunResultFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackground = null;
    target.mRecyclerView = null;
    target.mBlockerViewContainer = null;
  }
}
