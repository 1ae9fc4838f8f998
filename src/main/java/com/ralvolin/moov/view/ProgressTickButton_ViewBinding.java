/*
 * Fills ProgressTickButton's three bound fields by looking up required views by id under a source
 * view, and sets them back to null on unbind. The one-argument constructor uses the button itself
 * as the source.
 */
package com.ralvolin.moov.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class ProgressTickButton_ViewBinding implements Unbinder {
  private ProgressTickButton target;

  @UiThread
  public ProgressTickButton_ViewBinding(ProgressTickButton target) {
    this(target, target);
  }

  @UiThread
  public ProgressTickButton_ViewBinding(ProgressTickButton target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for the typed ones, the view has another class,
    // and names the field in the message.
    target.mViewProgressTick = Utils.findRequiredViewAsType(source, R.id.pbt_view_progress_tick, "field 'mViewProgressTick'", ProgressTickView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.pbt_btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    target.bgOverlayView = Utils.findRequiredView(source, R.id.pbt_btn_overlay, "field 'bgOverlayView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressTickButton target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewProgressTick = null;
    target.mBtnSubmit = null;
    target.bgOverlayView = null;
  }
}
