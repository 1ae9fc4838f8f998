/*
 * Fills the run result chart row. Four summary figures go into text views. The chart then gets its
 * scale, label, data and display mode, and its progress is applied inside a callback registered
 * through LayoutUtil.addViewObserver.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.LayoutUtil
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.running.holder.model.RunChartVM
import com.ralvolin.moov.core.running.utils.UnitUtil
import com.ralvolin.moov.core.running.views.ChartView
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.activities.running.running.RunPlayerConfig

import rx.functions.Action1

class KRunResultChart(parent: ViewGroup) : BaseVH(R.layout.view_holder_run_result_chart, parent) {
    private val chartView: ChartView by bindView(R.id.view_holder_run_result_chart_chart)

    private val durationView: TextView by bindView(R.id.view_run_status_duration)
    private val caloriesView: TextView by bindView(R.id.view_run_status_calories)
    private val songCountView: TextView by bindView(R.id.view_run_status_songs)
    private val cheerCountView: TextView by bindView(R.id.view_run_status_cheers)

    fun bindVM(vm: RunChartVM) {
        // The duration is in seconds and is formatted by Text.getTimeStringFromSecond; the other
        // three values are shown with toString.
        durationView.text = Text.getTimeStringFromSecond(vm.recordDuration)
        caloriesView.text = vm.recordCalories.toString()
        songCountView.text = vm.songsCount.toString()
        cheerCountView.text = vm.cheersCount.toString()

        val runProgram = vm.runProgram
        // Spinning programs use a fixed 45 to 95 range with a speed label. Other programs take the
        // unit stored in RunPlayerConfig under "UNIT", which defaults to 0.
        if (runProgram.isSpinning) {
            chartView.setMinMaxValue(45, 95)
            chartView.setYAxisLabel(getString(R.string.spin_chart_speed_unit))
        } else {
            val unit = RunPlayerConfig.load().getInt("UNIT", 0)
            chartView.setUnit(unit)
            chartView.setYAxisLabel(getString(UnitUtil.getUnit(unit)))
        }

        chartView.setData(vm.intervals)
        chartView.setDisplayMode(1)

        LayoutUtil.addViewObserver(chartView, Action1 { view: ChartView ->
            val program = vm.runProgram
            // Free runs show the whole chart. Other programs turn fractional progress into a
            // truncated percent, so 0.456 becomes 45.
            if (program.isFreeRun) {
                view.setDisplayPercentage(1f)
            } else {
                view.setProgress((vm.progress * 100).toInt())
            }
        })
    }
}
