/*
 * Binds the same set of views as the canned-lyrics binding, but into MyLyricSnapDetailFragment:
 * the constructor looks each id up under source and fills the fragment's fields, and unbind nulls
 * them. The target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.ralvolin.moov.fragment.lyrics;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lapism.searchview.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.base.view.SmallBang;

public final class MyLyricSnapDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null once unbind has run.
   */
  private MyLyricSnapDetailFragment target;

  /**
   * A missing or wrongly typed view makes construction fail, not leave a null field.
   */
  @UiThread
  public MyLyricSnapDetailFragment_ViewBinding(MyLyricSnapDetailFragment target, View source) {
    this.target = target;

    // The toolbar id comes from com.lapism.searchview.R while all others use com.ralvolin.moov.R; both
    // must resolve to views in this layout.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
    target.mBackgroundView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.background, "field 'mBackgroundView'", ImageView.class);
    // Kept as plain View, like mExplicitView and mLosslessView, since no type is requested.
    target.mContentView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.content, "field 'mContentView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.image, "field 'mImageView'", ImageView.class);
    target.mExplicitView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.explicit, "field 'mExplicitView'");
    target.mLosslessView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.lossless, "field 'mLosslessView'");
    target.mMoreView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.more, "field 'mMoreView'", ImageView.class);
    target.mStarView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.star, "field 'mStarView'", ImageView.class);
    target.mSmallBangView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.smallBang, "field 'mSmallBangView'", SmallBang.class);
  }

  @Override
  public void unbind() {
    MyLyricSnapDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Later unbind calls see null here and throw.
    this.target = null;

    // Releasing each view reference lets the fragment outlive its views.
    target.mToolbarView = null;
    target.mBackgroundView = null;
    target.mContentView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mImageView = null;
    target.mExplicitView = null;
    target.mLosslessView = null;
    target.mMoreView = null;
    target.mStarView = null;
    target.mSmallBangView = null;
  }
}
