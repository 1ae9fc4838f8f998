/*
 * Binds RunBadgeFragment's six view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each view by id and fails if a view is missing or has the wrong
 * type. unbind nulls every field and drops the target, so the fragment holds no views afterwards.
 */
package com.ralvolin.moov.running.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.views.ConfettiView;
import com.obmemex.moovnext.view.BlurBackgroundView;

public class RunBadgeFragment_ViewBinding implements Unbinder {
  private RunBadgeFragment target;

  public RunBadgeFragment_ViewBinding(RunBadgeFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.mConfettiView = Utils.findRequiredViewAsType(source, R.id.confetti_view, "field 'mConfettiView'", ConfettiView.class);
    target.mBlurBg = Utils.findRequiredViewAsType(source, R.id.run_badge_blur_bg, "field 'mBlurBg'", BlurBackgroundView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.run_badge_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.run_badge_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.run_badge_badge, "field 'mBadge'", ImageView.class);
    target.mTvProgramName = Utils.findRequiredViewAsType(source, R.id.run_badge_program_name, "field 'mTvProgramName'", TextView.class);
  }

  @Override
  public void unbind() {
    RunBadgeFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfettiView = null;
    target.mBlurBg = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mBadge = null;
    target.mTvProgramName = null;
  }
}
