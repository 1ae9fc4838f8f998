/*
 * Process-wide debug flags that the debug screen switches toggle at runtime.
 */
package com.ralvolin.moov.activity.debug;

public class DebugConfig
{
	public static boolean LOGCAT = false;
	public static boolean PREVIEW = false;
}
