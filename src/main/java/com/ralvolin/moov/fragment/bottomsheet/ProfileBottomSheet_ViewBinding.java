/*
 * Binds the profile bottom sheet's views from an inflated layout into the sheet's fields, then
 * clears them again. The constructor resolves each view id in `source` and assigns it. `unbind`
 * nulls the same fields. One binding instance serves exactly one bind/unbind cycle.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

/**
 * Final class, so the unbind behaviour cannot be extended.
 */
public final class ProfileBottomSheet_ViewBinding implements Unbinder {
  private ProfileBottomSheet target;

  @UiThread
  public ProfileBottomSheet_ViewBinding(ProfileBottomSheet target, View source) {
    // The target is kept so that `unbind` can later clear the same object's fields.
    this.target = target;

    // Required lookups fail at bind time if the id is missing or has the wrong view type. The
    // quoted field name goes into that error message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderView = Utils.findRequiredView(source, R.id.header, "field 'mHeaderView'");
    // The three auto-download views are optional here. If the layout lacks them, the fields are
    // left null, so sheet code must null-check them.
    target.mAutoDownloadTitleView = Utils.findOptionalViewAsType(source, R.id.auto_download_title, "field 'mAutoDownloadTitleView'", TextView.class);
    target.mAutoDownloadTextView = Utils.findOptionalViewAsType(source, R.id.auto_download_text, "field 'mAutoDownloadTextView'", TextView.class);
    target.mAutoDownloadSwitch = Utils.findOptionalViewAsType(source, R.id.auto_download_switch, "field 'mAutoDownloadSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ProfileBottomSheet target = this.target;
    // A second call fails instead of silently doing nothing, because the target was already set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
