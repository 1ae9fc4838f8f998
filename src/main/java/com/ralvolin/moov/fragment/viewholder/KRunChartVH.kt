/*
 * Fills a run summary row: the duration and calories text come from a RunChartVM, and the chart
 * view is configured and then given that model's intervals.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.running.holder.model.RunChartVM
import com.ralvolin.moov.core.running.utils.UnitUtil
import com.ralvolin.moov.core.running.views.ChartView
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.activities.running.running.RunPlayerConfig

class KRunChartVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_run_chart, parent) {

    private val runChartView: ChartView by bindView(R.id.view_holder_run_chart_run_chart)
    private val durationView: TextView by bindView(R.id.view_holder_run_chart_duration)
    private val caloriesView: TextView by bindView(R.id.view_holder_run_chart_calories)

    /**
     * Any view model that is not a RunChartVM is ignored and leaves the row as it was.
     */
    fun bindVM(vm: BaseVM) {

        (vm as? RunChartVM)?.let { vm ->
            durationView.text = Text.getTimeStringFromSecond(vm.duration)
            caloriesView.text = vm.calories.toString()

            runChartView.apply {
                // Spinning programs use a fixed 45 to 95 range and the spin speed label. Other
                // programs read the stored unit index, which defaults to 0 when none is saved, and
                // use it for both the chart unit and its axis label.
                if (vm.runProgram.isSpinning) {
                    setMinMaxValue(45, 95)
                    setYAxisLabel(getString(R.string.spin_chart_speed_unit))
                } else {
                    val index = RunPlayerConfig.load().getInt("UNIT", 0)
                    setUnit(index)
                    setYAxisLabel(getString(UnitUtil.getUnit(index)))
                }
                // The intervals are passed only after the range or unit has been configured on the
                // chart.
                setData(vm.intervals)
                setDisplayMode(2)
                setDisplayPercentage(1.0f)
            }
        }
    }
}
