/*
 * Process-wide debug settings: mutable static flags, plus a helper that reads booleans from the
 * app component's debug SharedPreferences and returns false for a missing key.
 */
package com.ralvolin.moov.debug;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;

public class DebugConfig {

    public static final String LANDING_PREVIEW = "LANDING_PREVIEW";

    /**
     * Changed by the debug screen's Logcat switch and kept only in memory, so it is false again
     * after the process restarts.
     */
    public static boolean LOGCAT = false;
    public static long KTVAudioDelay = 250;
    public static long KTVBTAudioDelay = 250;

    private static SharedPreferences getSharedPreferences() {
        return App.AppComponent().getDebugConfig();
    }

    public static boolean getBoolean(String key) {
        return DebugConfig.getSharedPreferences().getBoolean(key, false);
    }

}
