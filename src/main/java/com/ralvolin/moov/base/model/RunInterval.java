/*
 * Immutable chart point pairing a duration with a bpm value, both fixed at construction and
 * returned unchanged by the ChartPoint getters.
 */
package com.ralvolin.moov.base.model;

public class RunInterval implements ChartPoint {


    private int duration;
    private int bpm;

    public RunInterval(int duration, int bpm) {
        this.duration = duration;
        this.bpm = bpm;
    }

    @Override
    public int getBpm() {
        return bpm;
    }

    @Override
    public int getDuration() {
        return duration;
    }
}
