/*
 * Binds the retry button field of BottomRetryVH and releases it on unbind; the button id is
 * required, so a layout without it fails at construction.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class BottomRetryVH_ViewBinding implements Unbinder {
  private BottomRetryVH target;

  @UiThread
  public BottomRetryVH_ViewBinding(BottomRetryVH target, View source) {
    this.target = target;

    target.mRetry = Utils.findRequiredViewAsType(source, R.id.view_holder_bottom_retry_button, "field 'mRetry'", Button.class);
  }

  @Override
  public void unbind() {
    // A second call throws because the target was already cleared.
    BottomRetryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetry = null;
  }
}
