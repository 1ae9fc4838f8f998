/*
 * Looks up ErrorVH's retry and offline views with plain findViewById rather than a required
 * lookup, so either field stays null when the layout lacks it. unbind clears both and throws if
 * already cleared.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ralvolin.moov.R;

public final class ErrorVH_ViewBinding implements Unbinder {
  private ErrorVH target;

  @UiThread
  public ErrorVH_ViewBinding(ErrorVH target, View source) {
    this.target = target;

    target.mRetry = source.findViewById(R.id.view_holder_error_network_unstable_retry);
    target.mOffline = source.findViewById(R.id.view_holder_error_network_unstable_offline);
  }

  @Override
  public void unbind() {
    ErrorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetry = null;
    target.mOffline = null;
  }
}
