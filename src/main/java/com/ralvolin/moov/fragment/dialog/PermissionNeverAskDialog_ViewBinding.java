/*
 * Binds the image and text views of PermissionNeverAskDialog by id and clears them on unbind.
 */
package com.ralvolin.moov.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class PermissionNeverAskDialog_ViewBinding implements Unbinder {
  private PermissionNeverAskDialog target;

  @UiThread
  public PermissionNeverAskDialog_ViewBinding(PermissionNeverAskDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs from the field's type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.dialog_permission_image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.dialog_permission_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionNeverAskDialog target = this.target;
    // Only one unbind is allowed. The target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}
