/*
 * Assigns `MDTextVH`'s description and more views from its layout by id, and sets both fields back
 * to null in `unbind`, which throws if called twice.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class MDTextVH_ViewBinding implements Unbinder {
  private MDTextVH target;

  @UiThread
  public MDTextVH_ViewBinding(MDTextVH target, View source) {
    this.target = target;

    // `mDescView` must be an `ExpandableTextView` from the at.blogc library; a missing id or a
    // view of another type fails at binding time.
    target.mDescView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDescView'", ExpandableTextView.class);
    target.mMoreView = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMoreView'", TextView.class);
  }

  @Override
  public void unbind() {
    MDTextVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescView = null;
    target.mMoreView = null;
  }
}
