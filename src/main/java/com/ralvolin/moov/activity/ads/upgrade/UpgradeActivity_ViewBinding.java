/*
 * Binds UpgradeActivity's five view fields by id and clears them again on unbind. The one-argument
 * constructor searches the window's decor view. Each lookup is required, so a missing id or a
 * wrong view type throws instead of leaving a field null.
 */
package com.ralvolin.moov.activity.ads.upgrade;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.activity_upgrade_image, "field 'mImage'", ImageView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.activity_upgrade_message, "field 'mMessageTextView'", TextView.class);
    target.mConfirm = Utils.findRequiredView(source, R.id.activity_upgrade_confirm_button, "field 'mConfirm'");
    target.mCancel = Utils.findRequiredView(source, R.id.activity_upgrade_cancel_button, "field 'mCancel'");
    target.mClose = Utils.findRequiredView(source, R.id.activity_upgrade_close_button, "field 'mClose'");
  }

  @Override
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second unbind is an error: target is nulled after the first, and this check rejects the
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mImage = null;
    target.mMessageTextView = null;
    target.mConfirm = null;
    target.mCancel = null;
    target.mClose = null;
  }
}
