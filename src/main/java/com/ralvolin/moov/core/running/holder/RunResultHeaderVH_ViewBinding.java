/*
 * Connects RunResultHeaderVH's title, finish date and badge fields to their views by resource id,
 * and unbind sets them back to null.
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

public class RunResultHeaderVH_ViewBinding implements Unbinder {
  private RunResultHeaderVH target;

  @UiThread
  public RunResultHeaderVH_ViewBinding(RunResultHeaderVH target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the field name in the
    // message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_header_title, "field 'mTitle'", TextView.class);
    target.mFinishDate = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_header_finish_date, "field 'mFinishDate'", TextView.class);
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_header_badge, "field 'mBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunResultHeaderVH target = this.target;
    // Calling unbind a second time throws, since target is cleared on the first call before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFinishDate = null;
    target.mBadge = null;
  }
}
