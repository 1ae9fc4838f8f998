/*
 * Looks up each view of an MDGridProfileVH item layout by id, stores it in the holder's matching
 * field, and sets those fields back to null on unbind.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

/**
 * Keeps the target holder until unbind so that unbind can clear the same holder it filled.
 */
public class MDGridProfileVH_ViewBinding implements Unbinder {
  private MDGridProfileVH target;

  @UiThread
  public MDGridProfileVH_ViewBinding(MDGridProfileVH target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in its description string if the view is
    // missing or, for the typed lookups, is not an ImageView or TextView.
    target.mBackgroundView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.background_view, "field 'mBackgroundView'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.subtitle_text, "field 'mSubtitleView'", TextView.class);
    target.mExplicitView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.explicit_content, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.lossless, "field 'mLosslessView'");
    target.mQuickPlayView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.quick_play, "field 'mQuickPlayView'", ImageView.class);
    target.mMarkerContainer = Utils.findRequiredView(source, com.ralvolin.moov.R.id.marker_container, "field 'mMarkerContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so its fields can still be
    // cleared. A second unbind finds null and throws IllegalStateException.
    MDGridProfileVH target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBackgroundView = null;
    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
    target.mQuickPlayView = null;
    target.mMarkerContainer = null;
  }
}
