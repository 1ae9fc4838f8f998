/*
 * Fills a permission-denied dialog's image and text fields from a given view and clears them on
 * unbind. Unlike the access-deny binding, both ids are required: a missing view throws during
 * binding instead of leaving a null field.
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

public class PermissionDeniedDialog_ViewBinding implements Unbinder {
  private PermissionDeniedDialog target;

  @UiThread
  public PermissionDeniedDialog_ViewBinding(PermissionDeniedDialog target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.dialog_permission_image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.dialog_permission_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionDeniedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}
