/*
 * Holds two mutable static flags, both false unless code elsewhere sets them.
 */
package com.ralvolin.moov.feature.debug;

public class DebugConfig {
    // Preview purpose
    public static boolean PREVIEW = false;

    // Logcat
    public static boolean LOGCAT;
}
