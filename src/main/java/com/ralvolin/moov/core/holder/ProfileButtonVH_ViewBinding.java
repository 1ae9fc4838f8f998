/*
 * Looks up `ProfileButtonVH`'s button, logo and title views by id when constructed, and sets them
 * back to null in `unbind`.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class ProfileButtonVH_ViewBinding implements Unbinder {
  private ProfileButtonVH target;

  @UiThread
  public ProfileButtonVH_ViewBinding(ProfileButtonVH target, View source) {
    this.target = target;

    // The button is a plain `View`, while the logo and title are also type-checked; any missing id
    // throws at binding time.
    target.mButton = Utils.findRequiredView(source, R.id.view_holder_button_button, "field 'mButton'");
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.view_holder_button_logo, "field 'mLogo'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.view_holder_button_title, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileButtonVH target = this.target;
    // Calling `unbind` a second time throws `IllegalStateException`, because `target` was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mLogo = null;
    target.mText = null;
  }
}
