/*
 * Converts between a media position in milliseconds, a clock-style string, and a 0 to 100 progress
 * value for a seek bar.
 */
package com.ralvolin.moov.core.utils;

public class MediaProgressUtils {

    public static int HOUR_MS = 60 * 60 * 1000;
    public static int MINUTE_MS = 1000 * 60;

    /**
     * Hours appear only when nonzero, and seconds are padded to two digits; 65,000 ms gives
     * minutes 1 and seconds 5, so "1:05".
     */
    public static String milliSecondsToTimer(int duration) {
        String string = "";
        int hours = duration / HOUR_MS;
        int minutes = (duration % HOUR_MS) / MINUTE_MS;
        int seconds = (((duration % HOUR_MS) % MINUTE_MS) / 1000);

        if (hours > 0) {
            string = hours + ":";
        }

        string += minutes;
        string += ":" + (seconds < 10 ? "0" + seconds : "" + seconds);

        return string;
    }

    public static int getProgressPercentage(int currentDuration, int totalDuration) {
        double currentSeconds = currentDuration / 1000.0;
        double totalSeconds = totalDuration / 1000.0;

        // The result is truncated, not rounded. A total of 0 divides by zero in doubles, giving
        // NaN (cast to 0) when current is 0, or Infinity (cast to Integer.MAX_VALUE) when it is
        // positive.
        double percentage = ((currentSeconds / totalSeconds) * 100);

        return (int) percentage;
    }

    public static int progressToTimer(int progress, int totalDuration) {
        // The inverse of the percentage: progress 50 of a 200,000 ms total gives 100,000 ms.
        int currentDuration = (int) ((((double) progress) / 100) * totalDuration);

        return currentDuration;
    }
}
