/*
 * Connects RunResultCheerContentHeadVH's profile image and name fields to their views by resource
 * id, and unbind sets both back to null.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class RunResultCheerContentHeadVH_ViewBinding implements Unbinder {
  private RunResultCheerContentHeadVH target;

  @UiThread
  public RunResultCheerContentHeadVH_ViewBinding(RunResultCheerContentHeadVH target, View source) {
    this.target = target;

    // A missing view or one of another class makes the lookup throw, naming the field in the
    // message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_content_head_profile, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_content_head_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunResultCheerContentHeadVH target = this.target;
    // Unbinding twice throws because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
  }
}
