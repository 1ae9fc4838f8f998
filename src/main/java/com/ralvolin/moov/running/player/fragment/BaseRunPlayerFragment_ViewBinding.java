/*
 * Binds the run player screen's views into BaseRunPlayerFragment fields by id. These cover the
 * toolbar and backgrounds, the pause, star and skip buttons, and the overlay group with its end
 * and resume controls. They also cover the titles, a count-down view, the timer text fields and a
 * SmallBang view. unbind nulls every field, so the fragment holds no views afterwards.
 */
package com.ralvolin.moov.running.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.SmallBang;
import com.ralvolin.moov.core.running.views.CustomFontTextView;
import com.ralvolin.moov.core.running.views.LongPressConfirmView;
import com.ralvolin.moov.core.running.views.countdown.CountDownView;
import com.ralvolin.moov.core.view.ScrollTextView;
import com.ralvolin.moov.core.view.ToolbarView;
import com.obmemex.moovnext.view.BlurBackgroundView;

public class BaseRunPlayerFragment_ViewBinding implements Unbinder {
  private BaseRunPlayerFragment target;

  public BaseRunPlayerFragment_ViewBinding(BaseRunPlayerFragment target, View source) {
    this.target = target;

    // Every required lookup throws if the id is absent from the inflated layout or the view has
    // another type, so this layout must contain all of these ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mBlurBg = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_blur_bg, "field 'mBlurBg'", BlurBackgroundView.class);
    // findRequiredView skips the type check and returns a plain View, which this field accepts.
    target.mBaseBg = Utils.findRequiredView(source, R.id.fragment_run_player_base_bg, "field 'mBaseBg'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_container, "field 'mContainer'", FrameLayout.class);
    // Pause, star and skip are cast to ImageButton, so changing their type in the layout makes
    // binding fail.
    target.mBtnPause = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_pause, "field 'mBtnPause'", ImageButton.class);
    target.mBtnStar = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_star, "field 'mBtnStar'", ImageButton.class);
    target.mBtnSkip = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_skip, "field 'mBtnSkip'", ImageButton.class);
    target.mTimerIcon = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_timer_icon, "field 'mTimerIcon'", ImageView.class);
    target.mControlGroup = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_control_group, "field 'mControlGroup'", RelativeLayout.class);
    // Like mBaseBg, the dim overlay and the overlay control group are bound as plain Views.
    target.mDimOverlay = Utils.findRequiredView(source, R.id.fragment_run_player_dim_overlay, "field 'mDimOverlay'");
    // End and resume are bound as a LongPressConfirmView and a FrameLayout, so the layout must use
    // those types, or subclasses of them, for these ids.
    target.mBtnEnd = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_end, "field 'mBtnEnd'", LongPressConfirmView.class);
    target.mBtnResume = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_resume, "field 'mBtnResume'", FrameLayout.class);
    target.mOverlayControlGroup = Utils.findRequiredView(source, R.id.fragment_run_player_overlay_control_group, "field 'mOverlayControlGroup'");
    // The title is a ScrollTextView, while the subtitle and program title are plain TextViews.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_title, "field 'mTvTitle'", ScrollTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvProgramTitle = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_program_title, "field 'mTvProgramTitle'", TextView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_header, "field 'mHeader'", LinearLayout.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_countdown, "field 'mCountDownView'", CountDownView.class);
    // The timer is split across five CustomFontTextViews: hours, minutes, seconds and the two
    // fields named co1 and co2.
    target.mTvTimerHH = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_timer_hh, "field 'mTvTimerHH'", CustomFontTextView.class);
    target.mTvTimerMM = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_timer_mm, "field 'mTvTimerMM'", CustomFontTextView.class);
    target.mTvTimerSS = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_timer_ss, "field 'mTvTimerSS'", CustomFontTextView.class);
    target.mTvTimerCo1 = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_timer_co1, "field 'mTvTimerCo1'", CustomFontTextView.class);
    target.mTvTimerCo2 = Utils.findRequiredViewAsType(source, R.id.fragment_run_player_timer_co2, "field 'mTvTimerCo2'", CustomFontTextView.class);
    // This id is read from another package's R class instead of this module's R, so that resource
    // must be present in the merged resources.
    target.mSmallBangView = Utils.findRequiredViewAsType(source, hk.norrezo.therapy.R.id.bang, "field 'mSmallBangView'", SmallBang.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the binding's own reference first means a second
    // unbind throws instead of running again.
    BaseRunPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null until a new binding is made.
    target.mToolbar = null;
    target.mBlurBg = null;
    target.mBaseBg = null;
    target.mContainer = null;
    target.mBtnPause = null;
    target.mBtnStar = null;
    target.mBtnSkip = null;
    target.mTimerIcon = null;
    target.mControlGroup = null;
    target.mDimOverlay = null;
    target.mBtnEnd = null;
    target.mBtnResume = null;
    target.mOverlayControlGroup = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvProgramTitle = null;
    target.mHeader = null;
    target.mCountDownView = null;
    target.mTvTimerHH = null;
    target.mTvTimerMM = null;
    target.mTvTimerSS = null;
    target.mTvTimerCo1 = null;
    target.mTvTimerCo2 = null;
    target.mSmallBangView = null;
  }
}
