/*
 * Looks up each view the artist holder needs by id inside the item view and stores it in the
 * holder's fields. unbind clears those fields and the target, so a second unbind throws
 * IllegalStateException.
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

public class MDGridArtistVH_ViewBinding implements Unbinder {
  private MDGridArtistVH target;

  @UiThread
  public MDGridArtistVH_ViewBinding(MDGridArtistVH target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field when the id is missing, so the layout
    // must contain all four ids.
    target.mImageContainer = Utils.findRequiredView(source, R.id.image_container, "field 'mImageContainer'");
    target.mBackgroundView = Utils.findRequiredView(source, R.id.overlay, "field 'mBackgroundView'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDGridArtistVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageContainer = null;
    target.mBackgroundView = null;
    target.mImageView = null;
    target.mTitleView = null;
  }
}
