/*
 * Binds the user-playlist bottom sheet's views, including the auto-download row, into the sheet's
 * fields, and clears them on `unbind`. Unlike the profile binding, every view is a required
 * lookup. This means a layout without the auto-download title, text or switch fails at bind time
 * rather than leaving nulls. The class is not final, so it can be extended.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class UserPlaylistBottomSheet_ViewBinding implements Unbinder {
  private UserPlaylistBottomSheet target;

  @UiThread
  public UserPlaylistBottomSheet_ViewBinding(UserPlaylistBottomSheet target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderView = Utils.findRequiredView(source, R.id.header, "field 'mHeaderView'");
    // These auto-download views must exist in this sheet's layout, so after binding the fields are
    // never null.
    target.mAutoDownloadTitleView = Utils.findRequiredViewAsType(source, R.id.auto_download_title, "field 'mAutoDownloadTitleView'", TextView.class);
    target.mAutoDownloadTextView = Utils.findRequiredViewAsType(source, R.id.auto_download_text, "field 'mAutoDownloadTextView'", TextView.class);
    target.mAutoDownloadSwitch = Utils.findRequiredViewAsType(source, R.id.auto_download_switch, "field 'mAutoDownloadSwitch'", SwitchCompat.class);
  }

  /**
   * Subclasses that override `unbind` must call this version so the fields declared here are also
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    UserPlaylistBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the "already
    // cleared" check.
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mRecyclerView = null;
    target.mHeaderView = null;
    target.mAutoDownloadTitleView = null;
    target.mAutoDownloadTextView = null;
    target.mAutoDownloadSwitch = null;
  }
}
