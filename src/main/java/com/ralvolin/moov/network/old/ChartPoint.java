/*
 * A chart point supplies a beats-per-minute value and a duration.
 */
package com.ralvolin.moov.network.old;

public interface ChartPoint {
    int getBpm();

    int getDuration();
}
