/*
 * Fills LandingBannerVH's pager and page indicator from a source view by id, and clears both on
 * unbind. Each lookup requires the view to exist with the expected type. Only the two-argument
 * constructor exists, so the caller must supply the root to search.
 */
package com.ralvolin.moov.fragment.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.SmoothViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class LandingBannerVH_ViewBinding implements Unbinder {
  private LandingBannerVH target;

  @UiThread
  public LandingBannerVH_ViewBinding(LandingBannerVH target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.view_holder_banner_pager, "field 'mPager'", SmoothViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.view_holder_banner_indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingBannerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating silently.
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;
  }
}
