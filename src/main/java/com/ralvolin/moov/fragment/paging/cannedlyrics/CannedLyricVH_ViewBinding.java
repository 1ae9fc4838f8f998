/*
 * Fills a canned lyric view holder's image, title and subtitle, plus its explicit and lossless
 * markers, from the item view passed in. unbind nulls them again, and a second unbind throws.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class CannedLyricVH_ViewBinding implements Unbinder {
  private CannedLyricVH target;

  /**
   * source is the holder's item layout. Each lookup throws if its ID is missing, and the typed
   * lookups also throw if the view has another class.
   */
  @UiThread
  public CannedLyricVH_ViewBinding(CannedLyricVH target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    // The explicit and lossless markers are kept as plain View, so any widget type under these IDs
    // is accepted.
    target.mExplicitView = Utils.findRequiredView(source, R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, R.id.lossless, "field 'mLosslessView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CannedLyricVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
  }
}
