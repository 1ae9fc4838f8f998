/*
 * Connects RunResultCheerSettingsVH's eight view fields to the card's views by resource id and
 * clears them again in unbind.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class RunResultCheerSettingsVH_ViewBinding implements Unbinder {
  private RunResultCheerSettingsVH target;

  @UiThread
  public RunResultCheerSettingsVH_ViewBinding(RunResultCheerSettingsVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout; the typed lookups also throw when
    // the view is not of the given class, and the quoted field name goes into the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_settings_title, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_settings_icon, "field 'mIcon'", ImageView.class);
    target.mProfile = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_settings_profile_pic, "field 'mProfile'", ImageView.class);
    // mStart and mFB are declared as plain View, so any view type under these ids is accepted and
    // only its presence is checked.
    target.mStart = Utils.findRequiredView(source, R.id.view_holder_run_result_cheer_settings_btn_start, "field 'mStart'");
    target.mStartTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_settings_btn_start_title, "field 'mStartTitle'", TextView.class);
    target.mFB = Utils.findRequiredView(source, R.id.view_holder_run_result_cheer_settings_btn_fb_connect, "field 'mFB'");
    target.mFBTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_settings_btn_fb_connect_title, "field 'mFBTitle'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_cheer_settings_btn_more, "field 'mMore'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunResultCheerSettingsVH target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled so the holder keeps no references to the card's views after
    // unbinding.
    target.mTitle = null;
    target.mIcon = null;
    target.mProfile = null;
    target.mStart = null;
    target.mStartTitle = null;
    target.mFB = null;
    target.mFBTitle = null;
    target.mMore = null;
  }
}
