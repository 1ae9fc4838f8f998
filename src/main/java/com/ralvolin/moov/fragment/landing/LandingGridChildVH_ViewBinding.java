/*
 * Binds LandingGridChildVH's image, title, subtitle, explicit, lossless and quick-play views from
 * a source view by id, and nulls them all on unbind. The explicit and lossless views are fetched
 * as plain View without a type check. The others must be an ImageView or a TextView.
 */
package com.ralvolin.moov.fragment.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class LandingGridChildVH_ViewBinding implements Unbinder {
  private LandingGridChildVH target;

  @UiThread
  public LandingGridChildVH_ViewBinding(LandingGridChildVH target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mExplicitView = Utils.findRequiredView(source, R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, R.id.lossless, "field 'mLosslessView'");
    target.mQuickPlayView = Utils.findRequiredViewAsType(source, R.id.quick_play, "field 'mQuickPlayView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingGridChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat unbind throws rather than running twice.
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
    target.mQuickPlayView = null;
  }
}
