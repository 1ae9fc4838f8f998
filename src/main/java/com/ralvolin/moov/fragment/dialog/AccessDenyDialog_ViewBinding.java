/*
 * Fills an access-deny dialog's image and text fields from a given view and clears them on unbind.
 * Both lookups are optional, so a layout without either id leaves that field null instead of
 * failing, and callers must check it before use.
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

public class AccessDenyDialog_ViewBinding implements Unbinder {
  private AccessDenyDialog target;

  @UiThread
  public AccessDenyDialog_ViewBinding(AccessDenyDialog target, View source) {
    this.target = target;

    target.mImage = Utils.findOptionalViewAsType(source, R.id.dialog_access_deny_image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findOptionalViewAsType(source, R.id.dialog_access_deny_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessDenyDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}
