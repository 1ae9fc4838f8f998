/*
 * String constants for exclusive-content tags, matched as exact strings.
 */
package com.ralvolin.moov.core.models;

public final class ExclusiveTag {
    public static final String EXCLUSIVE_TAG_RUNNING = "running";
    public static final String EXCLUSIVE_TAG_MUSIC_THERAPY = "therapy";
}
