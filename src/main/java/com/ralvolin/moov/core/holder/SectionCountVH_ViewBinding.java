/*
 * Binds `SectionCountVH`'s single text field by id on construction and sets it back to null in
 * `unbind`.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class SectionCountVH_ViewBinding implements Unbinder {
  private SectionCountVH target;

  @UiThread
  public SectionCountVH_ViewBinding(SectionCountVH target, View source) {
    this.target = target;

    // Fails at once if the layout lacks the id or the view is not a `TextView`.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.view_holder_section_count_text, "field 'mCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionCountVH target = this.target;
    // A second `unbind` throws, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCount = null;
  }
}
