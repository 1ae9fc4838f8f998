/*
 * Fills each view field of EditProfileOverlayView with its child found by id, and clears the
 * fields again. The two-argument constructor looks up every view under source and casts it where
 * the field needs a subtype; the lookup throws if an id is absent, naming the field in the
 * message. The one-argument form searches the overlay itself.
 */
package com.ralvolin.moov.core.view.overlay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.path.PathView;

public class EditProfileOverlayView_ViewBinding implements Unbinder {
  private EditProfileOverlayView target;

  @UiThread
  public EditProfileOverlayView_ViewBinding(EditProfileOverlayView target) {
    this(target, target);
  }

  @UiThread
  public EditProfileOverlayView_ViewBinding(EditProfileOverlayView target, View source) {
    this.target = target;

    target.mTapPointRing = Utils.findRequiredView(source, R.id.tap_point_ring, "field 'mTapPointRing'");
    target.mTapPointCircle = Utils.findRequiredView(source, R.id.tap_point_circle, "field 'mTapPointCircle'");
    target.mTapPoint = Utils.findRequiredViewAsType(source, R.id.tap_point, "field 'mTapPoint'", FrameLayout.class);
    target.mPointer = Utils.findRequiredView(source, R.id.pointer, "field 'mPointer'");
    target.mCircle = Utils.findRequiredView(source, R.id.circle, "field 'mCircle'");
    target.mTickPath = Utils.findRequiredViewAsType(source, R.id.tick_path, "field 'mTickPath'", PathView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mPopupContainer = Utils.findRequiredViewAsType(source, R.id.popup_container, "field 'mPopupContainer'", LinearLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mTextContainer = Utils.findRequiredView(source, R.id.text_container, "field 'mTextContainer'");
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileOverlayView target = this.target;
    // unbind may run only once: this check makes a second call throw instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the overlay's references to its child views once the bindings are
    // released.
    target.mTapPointRing = null;
    target.mTapPointCircle = null;
    target.mTapPoint = null;
    target.mPointer = null;
    target.mCircle = null;
    target.mTickPath = null;
    target.mTips = null;
    target.mClose = null;
    target.mPopupContainer = null;
    target.mRoot = null;
    target.mTextContainer = null;
    target.btn = null;
  }
}
