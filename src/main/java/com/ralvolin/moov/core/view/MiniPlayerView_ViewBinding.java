/*
 * Connects a MiniPlayerView's view fields to the children of its inflated layout and later clears
 * them. The constructor looks up each id under the source view and assigns it, failing if a
 * required view is missing or of the wrong type; unbind nulls the same fields and may be called
 * only once.
 */
package com.ralvolin.moov.core.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class MiniPlayerView_ViewBinding implements Unbinder {
  private MiniPlayerView target;

  @UiThread
  public MiniPlayerView_ViewBinding(MiniPlayerView target) {
    // Uses the view itself as the lookup root, as ButterKnife.bind(this) does for a view.
    this(target, target);
  }

  @UiThread
  public MiniPlayerView_ViewBinding(MiniPlayerView target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.view_mini_player_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.view_mini_player_image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.view_mini_player_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.view_mini_player_subtitle, "field 'mSubtitleView'", TextView.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.view_mini_player_play, "field 'mPlayView'", ImageView.class);
    target.mNextView = Utils.findRequiredViewAsType(source, R.id.view_mini_player_next, "field 'mNextView'", ImageView.class);
    // Looked up as a plain View, since only its background colour is changed.
    target.mBackgroundView = Utils.findRequiredView(source, R.id.view_mini_player_background, "field 'mBackgroundView'");
  }

  @Override
  public void unbind() {
    MiniPlayerView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mPlayView = null;
    target.mNextView = null;
    target.mBackgroundView = null;
  }
}
