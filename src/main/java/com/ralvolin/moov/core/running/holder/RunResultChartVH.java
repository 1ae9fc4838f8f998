/*
 * Binds a run-result summary row from a RunChartVM: four counters go into text views, then the
 * chart gets its y-axis setup, its intervals and the RunResult display mode, and finally its
 * progress through a callback registered with LayoutUtil.addViewObserver.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunChartVM;
import com.ralvolin.moov.core.running.utils.UnitUtil;
import com.ralvolin.moov.core.running.views.ChartView;
import com.ralvolin.moov.core.utils.LayoutUtil;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;

public final class RunResultChartVH extends BaseVH {
    @BindView(R.id.view_run_status_duration) TextView mDuration;
    @BindView(R.id.view_run_status_calories) TextView mCalories;
    @BindView(R.id.view_run_status_songs) TextView mSongsCount;
    @BindView(R.id.view_run_status_cheers) TextView mCheersCount;
    @BindView(R.id.view_holder_run_result_chart_chart) ChartView mChartView;


    public RunResultChartVH (@NonNull ViewGroup parent) {
        super(R.layout.view_holder_run_result_chart, parent);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind (int position, Object item) {
        try {
            if(item instanceof RunChartVM) {
                RunChartVM viewModel = (RunChartVM) item;

                // Duration is a count of seconds turned into a time string by
                // Text.getTimeStringFromSecond; the other three counters are shown as plain
                // numbers.
                mDuration.setText(Text.getTimeStringFromSecond(viewModel.getRecordDuration()));
                mCalories.setText(String.valueOf(viewModel.getRecordCalories()));
                mSongsCount.setText(String.valueOf(viewModel.getSongsCount()));
                mCheersCount.setText(String.valueOf(viewModel.getCheersCount()));

                if(viewModel.getRunProgram().isSpinning()) {
                    // Spinning charts get a fixed y range of 45 to 95 instead of a unit.
                    mChartView.setMinMaxValue(45, 95);
                    mChartView.setYAxisLabel(getString(R.string.spin_chart_speed_unit));
                } else {
                    // The unit is the int key "UNIT" read from RunPlayerConfig on each bind, 0
                    // when unset; the same value picks the axis label resource through
                    // UnitUtil.getUnit.
                    int unit = RunPlayerConfig.load().getInt("UNIT", 0);
                    mChartView.setUnit(unit);
                    mChartView.setYAxisLabel(getString(UnitUtil.getUnit(unit)));
                }

                // Data goes in before the display mode is set to RunResult.
                mChartView.setData(viewModel.getIntervals());
                mChartView.setDisplayMode(ChartView.DisplayMode.RunResult);

                LayoutUtil.addViewObserver(mChartView, view -> {
                    if(viewModel.getRunProgram().isFreeRun()) {
                        view.setDisplayPercentage(1.0F);
                    } else {
                        // Progress is a fraction scaled to a whole percent and truncated, so 0.756
                        // becomes 75; free runs instead show the whole chart with a display
                        // percentage of 1.0.
                        view.setProgress((int) (viewModel.getProgress() * 100));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
