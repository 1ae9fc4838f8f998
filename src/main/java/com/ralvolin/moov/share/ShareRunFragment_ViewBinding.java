/*
 * Binds the run-specific views of a ShareRunFragment on top of the bindings its parent class
 * makes, and clears them again in unbind. The super constructor runs first, so the ShareFragment
 * fields are already bound when these lookups start. Each lookup throws if the layout is missing
 * the id or holds a view of the wrong type, so the fragment's layout must contain all nine ids.
 * unbind clears the subclass fields before calling super.unbind, and a second call throws.
 */
package com.ralvolin.moov.share;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public class ShareRunFragment_ViewBinding extends ShareFragment_ViewBinding {
  private ShareRunFragment target;

  @UiThread
  public ShareRunFragment_ViewBinding(ShareRunFragment target, View source) {
    super(target, source);

    // The target reference is kept separately from the parent's own copy so this class can null
    // its own fields in unbind.
    this.target = target;

    // A missing view fails here at bind time, so bindViews and the listeners never see a null view
    // while the bindings are live.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'ivCover'", ImageView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.fragment_share_run_fb_profile, "field 'ivProfile'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.fragment_share_run_fb_username, "field 'tvUsername'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.view_run_status_duration, "field 'tvDuration'", TextView.class);
    target.tvCalories = Utils.findRequiredViewAsType(source, R.id.view_run_status_calories, "field 'tvCalories'", TextView.class);
    target.tvSongsCount = Utils.findRequiredViewAsType(source, R.id.view_run_status_songs, "field 'tvSongsCount'", TextView.class);
    target.tvCheersCount = Utils.findRequiredViewAsType(source, R.id.view_run_status_cheers, "field 'tvCheersCount'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_share_run_scrollview, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ShareRunFragment target = this.target;
    // The guard fires on a repeated unbind, before any fields or the parent bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivCover = null;
    target.ivProfile = null;
    target.tvUsername = null;
    target.tvDuration = null;
    target.tvCalories = null;
    target.tvSongsCount = null;
    target.tvCheersCount = null;
    target.mScrollView = null;

    // The parent's bindings are released last, after this class's own fields are cleared.
    super.unbind();
  }
}
