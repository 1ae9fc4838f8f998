/*
 * Looks up the tutorial image under a given view and stores it in mImage; unbind clears it. The id
 * is required, so a layout without it throws during binding. A second unbind throws as well.
 */
package com.ralvolin.moov.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class TutorialDialog_ViewBinding implements Unbinder {
  private TutorialDialog target;

  @UiThread
  public TutorialDialog_ViewBinding(TutorialDialog target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.dialog_tutorial_image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
