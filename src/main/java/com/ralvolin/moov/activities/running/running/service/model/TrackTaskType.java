/*
 * Integer codes for TrackTask types; UNKNOWN is 0, which fails TrackTask's positive-type checks.
 */
package com.ralvolin.moov.activities.running.running.service.model;

public abstract class TrackTaskType {
	public static final int UNKNOWN = 0, START_COUNT_DOWN = 1, FINISH_RUNNING = 2, FINISH_COOLING = 3, START_RUNNING = 4, START_COOLING = 5, UPDATE_BPM = 6, CHANGE_SONG = 7, SKIP_SONG = 8, STATUS_REPORT = 9, PRECHECKOUT = 10;
}
