/*
 * Looks up four child views inside a BlurBackgroundView when constructed and assigns them to the
 * view's fields, and unbind sets those fields back to null.
 */
package com.obmemex.moovnext.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class BlurBackgroundView_ViewBinding implements Unbinder {
  private BlurBackgroundView target;

  @UiThread
  public BlurBackgroundView_ViewBinding(BlurBackgroundView target) {
    // With only the target given, its own view tree is searched.
    this(target, target);
  }

  @UiThread
  public BlurBackgroundView_ViewBinding(BlurBackgroundView target, View source) {
    this.target = target;

    // If the id is missing or the view is not an ImageView, this throws, and the message names the
    // field.
    target.mNormalImage = Utils.findRequiredViewAsType(source, R.id.normal_image, "field 'mNormalImage'", ImageView.class);
    target.mBlurredImage = Utils.findRequiredViewAsType(source, R.id.blurred_image, "field 'mBlurredImage'", ImageView.class);
    target.mShadow = Utils.findRequiredViewAsType(source, R.id.updownshadow, "field 'mShadow'", ImageView.class);
    target.mask = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlurBackgroundView target = this.target;
    // A second unbind call throws because the target reference was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalImage = null;
    target.mBlurredImage = null;
    target.mShadow = null;
    target.mask = null;
  }
}
