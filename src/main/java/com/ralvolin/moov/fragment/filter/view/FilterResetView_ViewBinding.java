/*
 * Looks up FilterResetView's reset button by id in a source view and clears the reference on
 * unbind. The button must exist and be an AppCompatButton.
 */
package com.ralvolin.moov.fragment.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class FilterResetView_ViewBinding implements Unbinder {
  private FilterResetView target;

  @UiThread
  public FilterResetView_ViewBinding(FilterResetView target) {
    // Uses the view itself as the search root.
    this(target, target);
  }

  @UiThread
  public FilterResetView_ViewBinding(FilterResetView target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.view_filter_reset_button, "field 'mButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterResetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes any later unbind throw.
    this.target = null;

    target.mButton = null;
  }
}
