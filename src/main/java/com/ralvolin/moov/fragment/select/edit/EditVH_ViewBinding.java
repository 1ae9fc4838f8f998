/*
 * Connects EditVH's view fields to the views inside a row and later disconnects them. The
 * constructor looks up each required id in the source view and stores the view on the holder,
 * failing if a view is missing or has the wrong type. unbind sets every field to null and drops
 * the reference to the holder.
 */
package com.ralvolin.moov.fragment.select.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class EditVH_ViewBinding implements Unbinder {
  private EditVH target;

  public EditVH_ViewBinding(EditVH target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is not found or the
    // view has another type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, hk.norrezo.therapy.R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mExplicitView = Utils.findRequiredView(source, hk.norrezo.therapy.R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, hk.norrezo.therapy.R.id.lossless, "field 'mLosslessView'");
    target.mCheckView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.check, "field 'mCheckView'", ImageView.class);
    target.mOffairMask = Utils.findRequiredView(source, com.ralvolin.moov.R.id.offair_mask, "field 'mOffairMask'");
    target.mOffairView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.offair, "field 'mOffairView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditVH target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
    target.mCheckView = null;
    target.mOffairMask = null;
    target.mOffairView = null;
  }
}
