/*
 * Binds the done TextView of LyricSnapDialog and clears it on unbind.
 */
package com.ralvolin.moov.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class LyricSnapDialog_ViewBinding implements Unbinder {
  private LyricSnapDialog target;

  @UiThread
  public LyricSnapDialog_ViewBinding(LyricSnapDialog target, View source) {
    this.target = target;

    // Throws if no view with this id is found or that view is not a TextView.
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LyricSnapDialog target = this.target;
    // Works only once; a second unbind throws. The target is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.done = null;
  }
}
