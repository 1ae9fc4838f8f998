/*
 * Binds the ProgressBar of a ShareRunActivity by view id and clears it again on unbind. The
 * one-argument constructor searches from the window's decor view, and the lookup throws if the
 * layout has no activity_share_loading view of that type. A second unbind throws instead of
 * silently clearing nothing.
 */
package com.ralvolin.moov.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class ShareRunActivity_ViewBinding implements Unbinder {
  private ShareRunActivity target;

  @UiThread
  public ShareRunActivity_ViewBinding(ShareRunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRunActivity_ViewBinding(ShareRunActivity target, View source) {
    this.target = target;

    target.mLoading = Utils.findRequiredViewAsType(source, R.id.activity_share_loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail with the exception above.
    this.target = null;

    target.mLoading = null;
  }
}
