/*
 * Assigns the retry and offline TextViews of a NoConnectionView by id from a source view, and
 * clears them again on unbind.
 */
package com.ralvolin.moov.core.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class NoConnectionView_ViewBinding implements Unbinder {
  private NoConnectionView target;

  public NoConnectionView_ViewBinding(NoConnectionView target) {
    this(target, target);
  }

  public NoConnectionView_ViewBinding(NoConnectionView target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view is not a TextView.
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.view_no_connection_retry, "field 'mRetry'", TextView.class);
    target.mOffline = Utils.findRequiredViewAsType(source, R.id.view_no_connection_offline, "field 'mOffline'", TextView.class);
  }

  @Override
  public void unbind() {
    NoConnectionView target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetry = null;
    target.mOffline = null;
  }
}
