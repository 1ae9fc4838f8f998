/*
 * Connects the video row holder's nine view fields to views inside its item layout and releases
 * them again. The constructor looks up each id in the source view and assigns the result to the
 * matching field, casting it where the field has a concrete type. `unbind` nulls the same fields
 * and may succeed only once per binding.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.SmallBang;

public final class MDListVideoVH_ViewBinding implements Unbinder {
  private MDListVideoVH target;

  @UiThread
  public MDListVideoVH_ViewBinding(MDListVideoVH target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws, naming the field, if the id is missing from the layout or
    // the view has another type, so the layout must contain all nine ids.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mPlayingView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.playing, "field 'mPlayingView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    // The explicit and off-air views are plain `View` fields, so only their presence is checked.
    target.mExplicitView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.explicit, "field 'mExplicitView'");
    target.mStarView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.star, "field 'mStarView'", ImageView.class);
    target.mMoreView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.more, "field 'mMoreView'", ImageView.class);
    target.mSmallBangView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.small_bang, "field 'mSmallBangView'", SmallBang.class);
    target.mOffairView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.offair_container, "field 'mOffairView'");
  }

  @Override
  public void unbind() {
    MDListVideoVH target = this.target;
    // A second `unbind` is rejected because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mPlayingView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mExplicitView = null;
    target.mStarView = null;
    target.mMoreView = null;
    target.mSmallBangView = null;
    target.mOffairView = null;
  }
}
