/*
 * Binds BigTickView's fields to child views found by id and clears them again on unbind;
 * ButterKnife.bind in BigTickView resolves to this class.
 */
package com.ralvolin.moov.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.path.PathView;

public class BigTickView_ViewBinding implements Unbinder {
  private BigTickView target;

  public BigTickView_ViewBinding(BigTickView target) {
    // The target view is also the root that is searched for the children.
    this(target, target);
  }

  public BigTickView_ViewBinding(BigTickView target, View source) {
    this.target = target;

    target.mViewC1 = Utils.findRequiredView(source, R.id.view_c1, "field 'mViewC1'");
    target.mViewC2 = Utils.findRequiredView(source, R.id.view_c2, "field 'mViewC2'");
    target.mViewC3 = Utils.findRequiredView(source, R.id.view_c3, "field 'mViewC3'");
    target.mViewTickPath = Utils.findRequiredViewAsType(source, R.id.view_tick_path, "field 'mViewTickPath'", PathView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The subtitle is looked up as optional, so it stays null when the layout lacks it, while the
    // other lookups throw on a missing view.
    target.mTvSubtitle = Utils.findOptionalViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BigTickView target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewC1 = null;
    target.mViewC2 = null;
    target.mViewC3 = null;
    target.mViewTickPath = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
  }
}
