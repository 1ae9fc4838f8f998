/*
 * Connects a ReorderVH's annotated fields to the views in its row layout and releases them again.
 * The constructor looks up each view by id in the given source view and stores it in the target.
 * unbind() clears the same fields and drops the target, so it works only once per binding.
 */
package com.ralvolin.moov.fragment.select.reorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class ReorderVH_ViewBinding implements Unbinder {
  private ReorderVH target;

  public ReorderVH_ViewBinding(ReorderVH target, View source) {
    this.target = target;

    // The required lookups throw when an id is absent, and the AsType variant also casts. A layout
    // without these views therefore fails here instead of on first use.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, hk.norrezo.therapy.R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mExplicitView = Utils.findRequiredView(source, hk.norrezo.therapy.R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, hk.norrezo.therapy.R.id.lossless, "field 'mLosslessView'");
    target.mOffairMask = Utils.findRequiredView(source, com.ralvolin.moov.R.id.offair_mask, "field 'mOffairMask'");
    target.mOffairView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.offair, "field 'mOffairView'", ImageView.class);
    target.mDrag = Utils.findRequiredView(source, com.ralvolin.moov.R.id.drag, "field 'mDrag'");
  }

  @Override
  public void unbind() {
    ReorderVH target = this.target;
    // A second unbind() throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
    target.mOffairMask = null;
    target.mOffairView = null;
    target.mDrag = null;
  }
}
