/*
 * Binds AdActivity's view fields to views in its layout with Butterknife, and unbind clears them
 * again. The one-argument constructor searches under the window's decor view, so the layout must
 * already be set. Required lookups throw when their view is missing, while mName and mRegularPrice
 * may be left null.
 */
package com.ralvolin.moov.activity.ads.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.activity_ad_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findOptionalViewAsType(source, R.id.activity_ad_name, "field 'mName'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.activity_ad_description, "field 'mDescription'", TextView.class);
    // findRequiredView checks only that the view exists, not its class, so mConfirm, mCancel and
    // mClose can be any View.
    target.mConfirm = Utils.findRequiredView(source, R.id.activity_ad_confirm_button, "field 'mConfirm'");
    target.mConfirmText = Utils.findRequiredViewAsType(source, R.id.activity_ad_confirm_button_text, "field 'mConfirmText'", TextView.class);
    // A plain findViewById, so a missing view yields null instead of throwing, and Butterknife
    // does no type check here.
    target.mRegularPrice = source.findViewById(R.id.activity_ad_regular_price_button);
    target.mCancel = Utils.findRequiredView(source, R.id.activity_ad_cancel_button, "field 'mCancel'");
    target.mClose = Utils.findRequiredView(source, R.id.activity_ad_close_button, "field 'mClose'");
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // Once target is nulled on the first call, any second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mDescription = null;
    target.mConfirm = null;
    target.mConfirmText = null;
    target.mRegularPrice = null;
    target.mCancel = null;
    target.mClose = null;
  }
}
