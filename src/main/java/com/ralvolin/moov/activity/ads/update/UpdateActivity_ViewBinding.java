/*
 * Looks up the five views of an UpdateActivity by id, stores them in its fields, and clears those
 * fields again on unbind.
 */
package com.ralvolin.moov.activity.ads.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is not found.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_update_title, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.activity_update_message, "field 'mMessage'", TextView.class);
    target.mClose = Utils.findRequiredView(source, R.id.activity_update_close, "field 'mClose'");
    target.mOK = Utils.findRequiredView(source, R.id.activity_update_OK, "field 'mOK'");
    target.mCancel = Utils.findRequiredView(source, R.id.activity_update_cancel, "field 'mCancel'");
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
    target.mClose = null;
    target.mOK = null;
    target.mCancel = null;
  }
}
