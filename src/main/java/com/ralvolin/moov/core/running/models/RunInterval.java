/*
 * Holds one interval's duration and bpm as a ChartPoint, with no setters.
 */
package com.ralvolin.moov.core.running.models;

public class RunInterval implements ChartPoint {

    private int bpm;
    private int duration;

    /**
     * Duration comes first, opposite the field order.
     */
    public RunInterval(int duration, int bpm) {

        this.duration = duration;
        this.bpm = bpm;
    }

    public int getBpm() {

        return bpm;
    }

    public int getDuration() {

        return duration;
    }

}
