/*
 * Shows one run's result chart, with its duration and calorie count, in a list row. The
 * constructor inflates the row layout and binds the three views with ButterKnife. bind then fills
 * them from a RunChartVM and chooses the chart's value range and axis label by whether the run
 * program is spinning. Last, it sets the chart to its full display percentage through a view
 * observer.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunChartVM;
import com.ralvolin.moov.core.running.utils.UnitUtil;
import com.ralvolin.moov.core.running.views.ChartView;
import com.ralvolin.moov.core.utils.LayoutUtil;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;

public class RunChartVH extends BaseVH {

    @BindView(R.id.view_holder_run_chart_run_chart)
    ChartView mRunChart;

    @BindView(R.id.view_holder_run_chart_duration)
    TextView mDuration;

    @BindView(R.id.view_holder_run_chart_calories)
    TextView mCalories;

    public RunChartVH(@NonNull ViewGroup parent) {
        super(R.layout.view_holder_run_chart, parent);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Any other model type leaves the views as they were. Exceptions are caught and printed, so a
     * failure partway leaves the row partly updated.
     */
    public void bind(int position, Object model) {
        try {
            if (model instanceof RunChartVM) {
                RunChartVM vm = (RunChartVM) model;
                // The duration is in seconds and is turned into display text by
                // Text.getTimeStringFromSecond.
                mDuration.setText(Text.getTimeStringFromSecond(vm.getDuration()));
                mCalories.setText(String.valueOf(vm.getCalories()));

                // A spinning program uses a fixed 45 to 95 range with the spin speed label.
                // Otherwise, the unit index saved under "UNIT" in RunPlayerConfig, or 0 when
                // unset, sets both the chart's unit and its label.
                if (vm.getRunProgram().isSpinning()) {
                    mRunChart.setMinMaxValue(45, 95);
                    mRunChart.setYAxisLabel(getString(R.string.spin_chart_speed_unit));
                } else {
                    int unit = RunPlayerConfig.load().getInt("UNIT", 0);
                    mRunChart.setUnit(unit);
                    mRunChart.setYAxisLabel(getString(UnitUtil.getUnit(unit)));
                }
                mRunChart.setData(vm.getIntervals());
                mRunChart.setDisplayMode(ChartView.DisplayMode.ProfileResult);
                // The full percentage is applied from the LayoutUtil.addViewObserver callback,
                // after the data and display mode are set.
                LayoutUtil.addViewObserver(mRunChart, chart ->{
                    chart.setDisplayPercentage(1f);
                });
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
