/*
 * Assigns the row's nine views to MultiDownloadVH fields by id from the given root view, and nulls
 * them again on unbind. Each required lookup throws if its id is missing or the view has another
 * type, and the quoted field name is used in the message. unbind works once: it clears the target
 * reference first and throws IllegalStateException if called again.
 */
package com.ralvolin.moov.fragment.select.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class MultiDownloadVH_ViewBinding implements Unbinder {
  private MultiDownloadVH target;

  @UiThread
  public MultiDownloadVH_ViewBinding(MultiDownloadVH target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    // Views used only for their visibility are looked up without a type cast, so any View subclass
    // fits.
    target.mExplicitView = Utils.findRequiredView(source, R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, R.id.lossless, "field 'mLosslessView'");
    target.mOffairMask = Utils.findRequiredView(source, R.id.offair_mask, "field 'mOffairMask'");
    target.mOffairView = Utils.findRequiredViewAsType(source, R.id.offair, "field 'mOffairView'", ImageView.class);
    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheckView'", ImageView.class);
    target.mDownloadStatusView = Utils.findRequiredViewAsType(source, R.id.status, "field 'mDownloadStatusView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiDownloadVH target = this.target;
    // The null check makes a second unbind fail at once instead of writing to a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
    target.mOffairMask = null;
    target.mOffairView = null;
    target.mCheckView = null;
    target.mDownloadStatusView = null;
  }
}
