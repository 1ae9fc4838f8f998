/*
 * ButterKnife binding that finds the bottom navigation view of a DebugActivity and clears it on
 * unbind. By default it searches the window's decor view.
 */
package com.ralvolin.moov.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // activity layout must contain this view.
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.activity_debug_navigation, "field 'mNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationView = null;
  }
}
