/*
 * Connects a LandingListVH's fields to the views in its layout and later clears them. The
 * constructor looks up the title, subtitle, all link, background image and pager by id in source
 * and stores them in the target. unbind nulls those fields. It can run only once, because it
 * clears its target reference first and throws IllegalStateException on a repeat call.
 */
package com.ralvolin.moov.fragment.landing;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class LandingListVH_ViewBinding implements Unbinder {

  private LandingListVH target;

  @UiThread
  public LandingListVH_ViewBinding(LandingListVH target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class, so the layout must
    // provide all five views with these types.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_list_title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_list_subtitle, "field 'mSubtitle'", TextView.class);
    target.mAll = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_list_all, "field 'mAll'", TextView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_list_image, "field 'mBackground'", ImageView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.view_holder_landing_list_view_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LandingListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields guarantees that a second unbind hits the check
    // above.
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
    target.mAll = null;
    target.mBackground = null;
    target.mPager = null;
  }
}
