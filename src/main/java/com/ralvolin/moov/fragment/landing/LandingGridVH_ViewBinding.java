/*
 * Connects a LandingGridVH's fields to the views in its layout and later clears them. The
 * constructor looks up five views by id in source and stores each one in a field of the target.
 * unbind sets those fields to null. unbind works only once: it drops its target reference first,
 * so a second call throws IllegalStateException.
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

public class LandingGridVH_ViewBinding implements Unbinder {

  private LandingGridVH target;

  @UiThread
  public LandingGridVH_ViewBinding(LandingGridVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view has the wrong
    // class, so the layout must contain all five ids with these view types.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_grid_image, "field 'mBackground'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_grid_title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_grid_subtitle, "field 'mSubtitle'", TextView.class);
    target.mAll = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_grid_all, "field 'mAll'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_grid_container, "field 'mContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingGridVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails at the null check
    // above.
    this.target = null;

    target.mBackground = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mAll = null;
    target.mContainer = null;
  }
}
