/*
 * ButterKnife binding that fills ResetFilterVH.mResetView from the source view, failing when the
 * view id is absent, and clears the field on unbind.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class ResetFilterVH_ViewBinding implements Unbinder {
  private ResetFilterVH target;

  @UiThread
  public ResetFilterVH_ViewBinding(ResetFilterVH target, View source) {
    this.target = target;

    target.mResetView = Utils.findRequiredView(source, R.id.view_holder_reset_view, "field 'mResetView'");
  }

  @Override
  public void unbind() {
    ResetFilterVH target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetView = null;
  }
}
