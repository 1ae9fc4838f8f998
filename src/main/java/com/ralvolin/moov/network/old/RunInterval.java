/*
 * An immutable chart point for one interval of a run, with a duration and a bpm fixed in the
 * constructor.
 */
package com.ralvolin.moov.network.old;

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
