/*
 * Looks up the five views of an MDGridVideoVH item layout by id, stores them in the holder's
 * fields, and sets the same five fields back to null on unbind.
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

public class MDGridVideoVH_ViewBinding implements Unbinder {
  private MDGridVideoVH target;

  @UiThread
  public MDGridVideoVH_ViewBinding(MDGridVideoVH target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing, or if a typed
    // lookup finds the wrong view class.
    target.mBackgroundView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.background_view, "field 'mBackgroundView'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.subtitle_text, "field 'mSubtitleView'", TextView.class);
    target.mExplicitView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.explicit_content, "field 'mExplicitView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before it is nulled so its fields can still be cleared.
    // Calling unbind a second time throws IllegalStateException.
    MDGridVideoVH target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBackgroundView = null;
    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
  }
}
