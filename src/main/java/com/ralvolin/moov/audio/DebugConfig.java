/*
 * Holds one mutable static flag, false by default, shared process-wide.
 */
package com.ralvolin.moov.audio;

public class DebugConfig {
    public static boolean DEBUG_GOOGLE_ASSISTANT = false;
}
