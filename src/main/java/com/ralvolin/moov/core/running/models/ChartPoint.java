/*
 * Exposes the bpm and duration pair that a chart plots per point.
 */
package com.ralvolin.moov.core.running.models;

public interface ChartPoint {

    int getBpm();

    int getDuration();
}
