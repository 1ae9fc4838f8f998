/*
 * Looks up LogoutVH's button and text views by id in the row layout, and unbind sets both fields
 * back to null. A second unbind throws IllegalStateException because target is already cleared.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class LogoutVH_ViewBinding implements Unbinder {
  private LogoutVH target;

  @UiThread
  public LogoutVH_ViewBinding(LogoutVH target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredView(source, R.id.view_holder_setting_logout_button, "field 'mButton'");
    target.mText = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_logout_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mText = null;
  }
}
