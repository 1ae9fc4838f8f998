/*
 * Wires LandingBlockVH's background image, title, subtitle, mAll text view and child RecyclerView
 * from a source view by id, and clears all five on unbind. Every lookup is required and typed, so
 * a layout that lacks one of these ids or uses another view type fails at construction.
 */
package com.ralvolin.moov.fragment.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class LandingBlockVH_ViewBinding implements Unbinder {
  private LandingBlockVH target;

  @UiThread
  public LandingBlockVH_ViewBinding(LandingBlockVH target, View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_block_image, "field 'mBackground'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_block_title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_block_subtitle, "field 'mSubtitle'", TextView.class);
    target.mAll = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_block_all, "field 'mAll'", TextView.class);
    // The container must be a RecyclerView, or a subclass of it, in the layout.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_block_container, "field 'mContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingBlockVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check and throws.
    this.target = null;

    target.mBackground = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mAll = null;
    target.mContainer = null;
  }
}
