/*
 * One parsed playlist entry: segment file name, duration and byte range.
 */
package com.ralvolin.moov.core.audio.source;

public final class Chicken {
    public String file;
    public float duration = 0f;
    public long byteRange = 0;
}
