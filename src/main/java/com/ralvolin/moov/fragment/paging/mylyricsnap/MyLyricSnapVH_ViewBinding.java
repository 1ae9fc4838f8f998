/*
 * Looks up the image, title, subtitle, explicit marker and lossless marker for a saved lyric snap
 * view holder from its item view, using the same IDs as the canned lyric holder, and releases them
 * in unbind.
 */
package com.ralvolin.moov.fragment.paging.mylyricsnap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class MyLyricSnapVH_ViewBinding implements Unbinder {
  private MyLyricSnapVH target;

  /**
   * Must be given the inflated item view; a missing ID or a wrongly typed view makes the
   * constructor throw.
   */
  @UiThread
  public MyLyricSnapVH_ViewBinding(MyLyricSnapVH target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mExplicitView = Utils.findRequiredView(source, R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, R.id.lossless, "field 'mLosslessView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLyricSnapVH target = this.target;
    // Guards against a double release: the first call empties target, so any later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
  }
}
