/*
 * Connects LandingMoreGridVH's single image field to its view by id and clears it in unbind.
 * unbind may be called only once. A second call throws IllegalStateException because the target
 * reference is already null.
 */
package com.ralvolin.moov.fragment.landing;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class LandingMoreGridVH_ViewBinding implements Unbinder {

  private LandingMoreGridVH target;

  @UiThread
  public LandingMoreGridVH_ViewBinding(LandingMoreGridVH target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not an ImageView.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_more_image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LandingMoreGridVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
