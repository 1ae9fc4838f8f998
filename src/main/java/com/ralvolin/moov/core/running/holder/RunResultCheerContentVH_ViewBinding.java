/*
 * Connects RunResultCheerContentVH's content row and cheer-head views to its fields by resource
 * id, and unbind sets them back to null.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.views.CheerHeadView;
import com.ralvolin.moov.core.view.general.ContentItemView;

public class RunResultCheerContentVH_ViewBinding implements Unbinder {
  private RunResultCheerContentVH target;

  @UiThread
  public RunResultCheerContentVH_ViewBinding(RunResultCheerContentVH target, View source) {
    this.target = target;

    // The lookup throws if the id is absent from the layout or the view is not a ContentItemView,
    // with the field name in the message; the same holds for the CheerHeadView.
    target.mContentItemView = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_content_list_container, "field 'mContentItemView'", ContentItemView.class);
    target.mCheerHeadView = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_content_cheer_head, "field 'mCheerHeadView'", CheerHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunResultCheerContentVH target = this.target;
    // Only one unbind is allowed; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentItemView = null;
    target.mCheerHeadView = null;
  }
}
