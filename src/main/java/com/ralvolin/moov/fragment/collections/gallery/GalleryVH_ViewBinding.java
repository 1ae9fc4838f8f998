/*
 * Binds the gallery cell's single image view into `GalleryVH` and clears it on `unbind`.
 * `GalleryVH` runs this binding from its constructor through `ButterKnife.bind`.
 */
package com.ralvolin.moov.fragment.collections.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class GalleryVH_ViewBinding implements Unbinder {
  private GalleryVH target;

  @UiThread
  public GalleryVH_ViewBinding(GalleryVH target, View source) {
    this.target = target;

    // The lookup is required, so a cell layout without this id fails when the holder is created.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_gallery_image, "field 'mImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GalleryVH target = this.target;
    // Calling unbind a second time fails because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
