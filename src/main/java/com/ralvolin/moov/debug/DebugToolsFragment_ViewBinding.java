/*
 * Wires the clear-cache button in a DebugToolsFragment's layout to the fragment's clearCachedJson
 * method, and removes that wiring on unbind. The button view is kept in a field only so that
 * unbind can reach it.
 */
package com.ralvolin.moov.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class DebugToolsFragment_ViewBinding implements Unbinder {
  private DebugToolsFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view2131296572;

  @UiThread
  public DebugToolsFragment_ViewBinding(final DebugToolsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_debug_database_clear_json, "method 'clearCachedJson'");
    view2131296572 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls clearCachedJson once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCachedJson();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds.
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
  }
}
