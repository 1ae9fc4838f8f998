/*
 * Small string helpers for display text: turning null into an empty string, joining two parts with
 * a dash, formatting seconds as a clock and building a comma-separated list.
 */
package com.ralvolin.moov.activities.running.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

public class Text {
    public static String nullString(@Nullable String str) {
        if (str == null) {
            return "";
        }
        return str;
    }

    public static String subtitle(@Nullable String left, @Nullable String right) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(nullString(left));
        // The separator appears only when both sides are non-empty: ("A", null) gives "A", while
        // ("A", "B") gives "A - B".
        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
            stringBuilder.append(" - ");
        }
        stringBuilder.append(nullString(right));
        return stringBuilder.toString();
    }

    public static String getTimeStringFromSecond(int seconds) {
        int hours = (int) Math.floor(((double) seconds) / 3600.0d);
        if (hours > 0) {
            // For example, 3725 seconds gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds
            // 5, so "01:02:05". Under an hour, 125 seconds gives "02:05".
            return String.format("%02d:%02d:%02d", hours, (int) Math.floor((double) ((seconds - (hours * 3600)) / 60)), seconds % 60);
        }
        return String.format("%02d:%02d", (int) Math.floor(((double) seconds) / 60.0d), seconds % 60);
    }

    public static String getCSV(List<String> list) {
        if (list == null || list.isEmpty()) {
            // A null or empty list yields null rather than a joined string.
            return null;
        }
        return TextUtils.join(",", list);
    }
}
