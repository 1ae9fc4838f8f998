package com.ralvolin.moov.core.audio.control;

/**
 * Intent action strings for audio control; each is PREFIX plus a suffix, e.g.
 * "com.ralvolin.moov.action.ACTION_PLAY".
 */
public final class AudioAction {
    public static final String PREFIX = "com.ralvolin.moov.action.";

    public static final String ACTION_PLAY = PREFIX + "ACTION_PLAY";
    public static final String ACTION_PAUSE = PREFIX + "ACTION_PAUSE";
    public static final String ACTION_STOP = PREFIX + "ACTION_STOP";
    public static final String ACTION_REWIND = PREFIX + "ACTION_REWIND";
    public static final String ACTION_SKIP = PREFIX + "ACTION_SKIP";
    public static final String CANCEL_NOTIFICATION = PREFIX + "notification.CANCEL";
}
