/*
 * Binds RunCheerUpDialog's two button fields to views found under a source view, and clears them
 * again on unbind.
 */
package com.ralvolin.moov.fragment.setting.run;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class RunCheerUpDialog_ViewBinding implements Unbinder {
  private RunCheerUpDialog target;

  @UiThread
  public RunCheerUpDialog_ViewBinding(RunCheerUpDialog target, View source) {
    this.target = target;

    // A missing btnOK view makes this throw with the field name in the message; the cancel view is
    // also checked to be an AppCompatButton.
    target.mBtnConfirm = Utils.findRequiredView(source, R.id.btnOK, "field 'mBtnConfirm'");
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'mBtnCancel'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunCheerUpDialog target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnConfirm = null;
    target.mBtnCancel = null;
  }
}
