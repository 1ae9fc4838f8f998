/*
 * Looks up the six views the audio holder needs by id inside the item view and stores them in its
 * fields. unbind nulls them and the target, so calling it twice throws IllegalStateException.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class MDGridAudioVH_ViewBinding implements Unbinder {
  private MDGridAudioVH target;

  @UiThread
  public MDGridAudioVH_ViewBinding(MDGridAudioVH target, View source) {
    this.target = target;

    // Every id must exist in the audio layout or binding fails with an error naming the field. The
    // AsType lookups also cast the view to ImageView or TextView.
    target.mBackgroundView = Utils.findRequiredView(source, R.id.overlay, "field 'mBackgroundView'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mExplicitView = Utils.findRequiredView(source, R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, R.id.lossless, "field 'mLosslessView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MDGridAudioVH target = this.target;
    // The target is cleared before the fields, so this check catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundView = null;
    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
  }
}
