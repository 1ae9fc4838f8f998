/*
 * Static helpers that sum durations and estimated calories over ChartPoint lists. They also encode
 * RunInterval lists to and from the "duration,bpm|duration,bpm" strings that RunProgram uses for
 * parceling.
 */
package com.ralvolin.moov.core.running.utils;

import android.text.TextUtils;

import com.ralvolin.moov.network.old.ChartPoint;
import com.ralvolin.moov.network.old.RunInterval;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartPointConverter {

    /**
     * These match the positions of duration and bpm within each encoded pair.
     */
    public static final int CHARTPOINT_DURATION = 0;
    public static final int CHARTPOINT_BPM = 1;

    /**
     * A null or empty list gives 0. Each point is rounded on its own before being added.
     */
    public static int getCalories(List<? extends ChartPoint> intervals, boolean isSpinning){
        int kcal = 0;
        if(intervals != null && !intervals.isEmpty()) {
            for (ChartPoint interval : intervals) {
                kcal += getCalories(interval, isSpinning);
            }

        }
        return kcal;
    }

    public static int getCalories(ChartPoint interval, boolean isSpinning){
        if(isSpinning) {
            // bpm / 2 is integer division, so an odd bpm loses its half. For bpm 160 and duration
            // 600: 80 → 160 × 2.3129 × 60 / 1000 / 1.609 ≈ 13.80, minus 4 = 9.80, times 10 ≈ 98.
            return Math.round((2 * (interval.getBpm()/2) * 2.3129f * 60 / 1000 / 1.609f -4) * (interval.getDuration()/60));
        }
        else {
            // For bpm 160 and duration 600: 160 × 1.07 × 10 / 1000 × 66 ≈ 112.99, which rounds to
            // 113.
            return Math.round(interval.getBpm() * 1.07f * (interval.getDuration()/60) / 1000 * 66);
        }
    }

    public static int getDuration(List<? extends ChartPoint> intervals){
        int duration = 0;
        if(intervals != null && !intervals.isEmpty()) {
            for (ChartPoint interval : intervals) {
                duration += interval.getDuration();
            }

        }
        return duration;
    }

    /**
     * For example, [(60,150), (120,170)] encodes as "60,150|120,170". A null or empty list encodes
     * as "".
     */
    public static String getParcelableValue(List<RunInterval> intervals){
        if(intervals != null && !intervals.isEmpty()){
            StringBuilder sb = new StringBuilder();
            int count = 0;
            int delimiterIndex = intervals.size() - 1;
            for(RunInterval interval : intervals) {

                sb.append(interval.getDuration()).append(",").append(interval.getBpm());

                // Adds the separator only between entries, never after the last one.
                if(count < delimiterIndex) {
                    sb.append("|");
                }

                count++;
            }
            return sb.toString();
        }
        return "";
    }

    public static List<RunInterval> toRunIntervalList(String runIntervalListStr){
        // A null or empty string gives a new empty list.
        if(TextUtils.isEmpty(runIntervalListStr)) {
            return new ArrayList<>();
        }

        List<RunInterval> intervals = new ArrayList<>();
        // TextUtils.split treats its separator as a regex, so the pipe must be escaped.
        String[] intervalStrs = TextUtils.split(runIntervalListStr, "\\|");
        for(String intervalStr : intervalStrs) {
           String[] params = TextUtils.split(intervalStr, ",");
           // An entry with a missing field or a non-number is dropped silently. Any fields after
           // the second are ignored.
           try {
               intervals.add(new RunInterval(Integer.valueOf(params[0]), Integer.valueOf(params[1])));
           }
           catch (Exception ignored) { }
        }
        return intervals;
    }

}
