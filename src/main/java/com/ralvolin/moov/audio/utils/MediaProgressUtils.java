/*
 * Converts between millisecond positions, percentages and clock-style text.
 */
package com.ralvolin.moov.audio.utils;

public class MediaProgressUtils {

    static public int HOUR_MS = 1000 * 60 * 60;
    static public int MINUTE_MS = 1000 * 60;

    static public int getProgressPercentage(int currentDuration, int totalDuration) {
        // Dividing as doubles, 30000 of 120000 gives 25. A zero total yields NaN or infinity,
        // which intValue turns into 0 or Integer.MAX_VALUE.
        Double percentage = (currentDuration / 1000.0) / (totalDuration / 1000.0) * 100.0;
        return percentage.intValue();
    }

    static public int progressToTimer(int progress, int totalDuration) {
        // 25 percent of 120000 gives 30000, and the cast truncates toward zero.
        int currentDuration = (int) (progress / 100.0 * totalDuration);
        return currentDuration;
    }

    static public String milliSecondsToTimer(int millis) {
        StringBuilder timerString = new StringBuilder();

        int hours = millis / HOUR_MS;
        int minutes = (millis % HOUR_MS) / MINUTE_MS;
        int seconds = ((millis % HOUR_MS) % MINUTE_MS) / 1000;

        // Hours appear only when nonzero, and only seconds get a leading zero, so 65000 ms prints
        // 1:05.
        if (hours > 0) {
            timerString.append(hours);
            timerString.append(':');
        }

        timerString.append(minutes);
        timerString.append(':');

        if (seconds < 10) timerString.append('0');
        timerString.append(seconds);

        return timerString.toString();
    }
}
