/*
 * Connects RunResultChartVH's five view fields to the views in an inflated layout and disconnects
 * them again; ButterKnife.bind on the holder runs this constructor against its itemView.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.views.ChartView;

public final class RunResultChartVH_ViewBinding implements Unbinder {
  private RunResultChartVH target;

  @UiThread
  public RunResultChartVH_ViewBinding(RunResultChartVH target, View source) {
    this.target = target;

    // Each lookup goes by resource id and throws if the view is missing or not of the given class,
    // with the quoted field name in the message.
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_chart_chart, "field 'mChartView'", ChartView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.view_run_status_duration, "field 'mDuration'", TextView.class);
    target.mCalories = Utils.findRequiredViewAsType(source, R.id.view_run_status_calories, "field 'mCalories'", TextView.class);
    target.mSongsCount = Utils.findRequiredViewAsType(source, R.id.view_run_status_songs, "field 'mSongsCount'", TextView.class);
    target.mCheersCount = Utils.findRequiredViewAsType(source, R.id.view_run_status_cheers, "field 'mCheersCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RunResultChartVH target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChartView = null;
    target.mDuration = null;
    target.mCalories = null;
    target.mSongsCount = null;
    target.mCheersCount = null;
  }
}
