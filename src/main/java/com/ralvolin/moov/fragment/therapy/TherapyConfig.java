/*
 * Holds the string keys for therapy-screen flags, a start time and a skip counter; each key's
 * value equals its constant name.
 */
package com.ralvolin.moov.fragment.therapy;

public final class TherapyConfig {

    public static final String THERAPY_TUTORIAL_SHOWED = "THERAPY_TUTORIAL_SHOWED";
    public static final String THERAPY_INTRO_SHOWED = "THERAPY_INTRO_SHOWED";
    public static final String THERAPY_START_TIME = "THERAPY_START_TIME";

    public static final String THERAPY_COMMENT_SKIP_TIMES = "THERAPY_COMMENT_SKIP_TIMES";
}
