package com.ralvolin.moov.running.service.model;

/**
 * Defines the types of tasks.
 * TrackTask instances are ordered by this value, lower values first.
 */
public abstract class TrackTaskType {

    /**
     * Zero is rejected by TrackTask, so it only marks an unset type.
     */
    public static final int UNKNOWN = 0;

    /**
     * Starting the countdown has the lowest value, so it sorts ahead of every other task type.
     */
    public static final int START_COUNT_DOWN = 1;

    public static final int FINISH_RUNNING = 2;

    public static final int FINISH_COOLING = 3;

    public static final int START_RUNNING = 4;

    public static final int START_COOLING = 5;

    public static final int UPDATE_BPM = 6;

    public static final int CHANGE_SONG = 7;

    public static final int SKIP_SONG = 8;

    public static final int STATUS_REPORT = 9;

    public static final int PRECHECKOUT = 10;
}
