/*
 * Keeps the timer's state in the timer SharedPreferences fetched from the app component on every
 * call: the chosen minutes, the target end time in epoch milliseconds and a running flag. Writes
 * use apply(), so later reads in the process see the value at once while the disk write happens in
 * the background.
 */
package com.ralvolin.moov.fragment.timer;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;

final public class TimerConfig {

    public static String PROGRESS = "PROGRESS";
    public static String TARGET_TIME = "TARGET_TIME";
    public static String IS_RUNNING = "IS_RUNNING";

    private static SharedPreferences getSharedPreferences() {
        return App.AppComponent().getTimerConfig();
    }

    public static void setProgress(int progress) {

        getSharedPreferences()
                .edit()
                .putInt(PROGRESS, progress)
                .apply();
    }

    public static int getProgress() {

        // Returns 40 when nothing has been saved, the same value TimerFragment starts mProgress
        // with.
        return getSharedPreferences().getInt(PROGRESS, 40);
    }

    public static void setTargetTime(long timeMillis) {
        getSharedPreferences()
                .edit()
                .putLong(TARGET_TIME, timeMillis)
                .apply();
    }

    public static long getTargetTime() {
        // With no stored value the default is the current time, so a check for a target later than
        // now finds no time left.
        return getSharedPreferences().getLong(TARGET_TIME, System.currentTimeMillis());
    }

    public static boolean isRunning() {

        return getSharedPreferences().getBoolean(IS_RUNNING, false);
    }

    public static void setIsRunning(boolean isRunning) {
        getSharedPreferences()
                .edit()
                .putBoolean(IS_RUNNING, isRunning)
                .apply();
    }
}
