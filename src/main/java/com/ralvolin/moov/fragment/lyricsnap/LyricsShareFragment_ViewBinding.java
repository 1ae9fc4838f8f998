/*
 * Finds five views in an inflated layout, stores them in a LyricsShareFragment's fields, and
 * clears them again on unbind. The constructor fails at once if a required id is missing, or if a
 * typed lookup finds a view of the wrong class; the error names the field involved.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.audio.R;
import com.ralvolin.moov.core.view.ToolbarView;

public class LyricsShareFragment_ViewBinding implements Unbinder {
  private LyricsShareFragment target;

  @UiThread
  public LyricsShareFragment_ViewBinding(LyricsShareFragment target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
    target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.fragment_lyrics_snap_share_background, "field 'mBackgroundView'", ImageView.class);
    // The image view's id comes from the com.facebook R class, not the app's own R class, so the
    // layout must contain a view with that id.
    target.mImageView = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'mImageView'", ImageView.class);
    // Both share views are bound as plain View with no class check, so any view type in the layout
    // is accepted.
    target.mShareFacebookView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.share_facebook, "field 'mShareFacebookView'");
    target.mShareOtherView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.share_other, "field 'mShareOtherView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LyricsShareFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the bound views.
    target.mToolbarView = null;
    target.mBackgroundView = null;
    target.mImageView = null;
    target.mShareFacebookView = null;
    target.mShareOtherView = null;
  }
}
