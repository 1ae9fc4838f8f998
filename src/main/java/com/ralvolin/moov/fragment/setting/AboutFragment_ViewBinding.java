/*
 * Wires the about screen's toolbar and version item into AboutFragment fields, and routes clicks
 * on three required items to onClickTNC, onClickTermsOfUse and onClickPrivacyStatement. The
 * clickable views are kept in this object's own fields so unbind can detach their listeners. After
 * unbind the fragment's fields are null, and a second unbind throws.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ListItemView;
import com.ralvolin.moov.core.view.ToolbarView;

public final class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Held only so unbind can remove the listener, because the fragment has no field for these
   * clickable views.
   */
  private View tncView;

  private View termsOfUseView;

  private View privacyStatementView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbarView'", ToolbarView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.fragment_setting_about_version, "field 'mVersion'", ListItemView.class);
    View view = Utils.findRequiredView(source, R.id.fragment_setting_about_tnc, "method 'onClickTNC'");
    tncView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // dispatched, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTNC();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_setting_about_terms_of_use, "method 'onClickTermsOfUse'");
    termsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_setting_about_privacy_statement, "method 'onClickPrivacyStatement'");
    privacyStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyStatement();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mVersion = null;

    // Removing the listeners stops the anonymous classes, which capture target, from calling into
    // the fragment after unbind.
    tncView.setOnClickListener(null);
    tncView = null;
    termsOfUseView.setOnClickListener(null);
    termsOfUseView = null;
    privacyStatementView.setOnClickListener(null);
    privacyStatementView = null;
  }
}
