/*
 * The chart data common to programs and view models: a list of chart points, plus total duration
 * and total calories.
 */
package com.ralvolin.moov.core.running.models;

import com.ralvolin.moov.network.old.ChartPoint;

import java.util.List;

public interface RunChartContent{

    List<? extends ChartPoint> getIntervals();
    int getDuration();
    int getCalories();
}
