/*
 * Point on a chart, given as a bpm value and a duration.
 */
package com.ralvolin.moov.base.model;

public interface ChartPoint {
    int getBpm();
    int getDuration();
}
