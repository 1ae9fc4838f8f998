/*
 * Reads cursor columns by name with a fallback. Any failure to find or read the column is logged,
 * and the given default is returned instead; the short overloads use null, 0 or false as that
 * default.
 */
package com.ralvolin.moov.core.utils;

import android.database.Cursor;

import com.ralvolin.moov.utils.L;

public class CursorUtil {
    public static String getString(Cursor cursor, String columnName) {
        return getString(cursor, columnName, null);
    }

    public static String getString(Cursor cursor, String columnName, String defaultValue) {
        try {
            return cursor.getString(cursor.getColumnIndex(columnName));
        } catch (Exception e) {
            L.e("CursorUtil", columnName + " not found!");
        }

        return defaultValue;
    }

    public static int getInt(Cursor cursor, String columnName) {
        return getInt(cursor, columnName, 0);
    }

    public static int getInt(Cursor cursor, String columnName, int defaultValue) {
        try {
            return cursor.getInt(cursor.getColumnIndex(columnName));
        } catch (Exception e) {
            L.e("CursorUtil", columnName + " not found!");
        }

        return defaultValue;
    }

    public static boolean getBool(Cursor cursor, String columnName) {
        return getBool(cursor, columnName, false);
    }

    public static boolean getBool(Cursor cursor, String columnName, boolean defaultValue) {
        // -1 marks a missing column, so a stored -1 also yields the default; e.g. a stored 0 gives
        // false, 5 gives true, and an absent column gives defaultValue.
        int value = getInt(cursor, columnName, -1);
        return value == -1 ? defaultValue : value != 0;
    }
}
