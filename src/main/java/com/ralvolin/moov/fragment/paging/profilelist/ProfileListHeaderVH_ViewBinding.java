/*
 * ButterKnife binder for ProfileListHeaderVH. The constructor finds the required ImageView with id
 * image in the source view and stores it in the holder's mImageView, failing if that view is
 * missing or of another type. unbind() sets the field back to null.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class ProfileListHeaderVH_ViewBinding implements Unbinder {
  private ProfileListHeaderVH target;

  @UiThread
  public ProfileListHeaderVH_ViewBinding(ProfileListHeaderVH target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileListHeaderVH target = this.target;
    // Because target is cleared by the first unbind(), a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
