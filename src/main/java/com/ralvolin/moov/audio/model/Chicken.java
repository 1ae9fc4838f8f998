/*
 * Mutable holder for one playlist segment: its duration, byte size and file name.
 */
package com.ralvolin.moov.audio.model;

public final class Chicken {
    public float duration = 0f;
    public long byteRange = 0L;
    public String file;
}
