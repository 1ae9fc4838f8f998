/*
 * Connects the fields of one LandingListAdapter.ViewHolder slot to the views in that slot.
 * ButterKnife.bind, called in the ViewHolder constructor, finds this class by its name and runs
 * the constructor. The constructor fills nine fields by id, and unbind clears them again. As with
 * the other bindings, unbind may run once only. A second call throws IllegalStateException because
 * the target reference is already null.
 */
package com.ralvolin.moov.fragment.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class LandingListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private LandingListAdapter.ViewHolder target;

  @UiThread
  public LandingListAdapter$ViewHolder_ViewBinding(LandingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the slot view lacks the id or the found view is not the expected
    // class, so every slot layout needs all nine ids.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mPlayingView = Utils.findRequiredViewAsType(source, R.id.playing, "field 'mPlayingView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    // The explicit and lossless markers are plain View fields, so they are fetched without a type
    // check and only need to exist.
    target.mExplicitView = Utils.findRequiredView(source, R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, R.id.lossless, "field 'mLosslessView'");
    target.mMoreView = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMoreView'", ImageView.class);
    target.mDownloadView = Utils.findRequiredViewAsType(source, R.id.download, "field 'mDownloadView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a repeated unbind fail fast instead of clearing a holder
    // twice.
    this.target = null;

    target.mImageView = null;
    target.mPlayingView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
    target.mMoreView = null;
    target.mDownloadView = null;
    target.mProgressBar = null;
  }
}
