/*
 * Binds the description and total text views of DLCounterVH to required ids and clears them on
 * unbind; the class is not final, so subclasses may extend it.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class DLCounterVH_ViewBinding implements Unbinder {
  private DLCounterVH target;

  @UiThread
  public DLCounterVH_ViewBinding(DLCounterVH target, View source) {
    this.target = target;

    target.mDesc = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDesc'", TextView.class);
    target.mTotalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotalView'", TextView.class);
  }

  /**
   * Marked CallSuper so an overriding unbind must call this one; calling it twice throws because
   * the target was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DLCounterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesc = null;
    target.mTotalView = null;
  }
}
