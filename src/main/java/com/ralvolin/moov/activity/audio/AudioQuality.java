/*
 * Integer codes for audio quality, with conversions to and from the labels "HD" and "LL";
 * unmatched input falls back to _128kbps or to the standard label.
 */
package com.ralvolin.moov.activity.audio;

import android.text.TextUtils;

public final class AudioQuality {
    public static final int _currentConfig = -2;
    public static final int _unknown = -1;
    public static final int _128kbps = 0;
    public static final int _320kbps = 1;
    public static final int _16bits = 2;

    public static String convertString(int value) {
        return convertString(value, true);
    }

    public static int convertInteger(String value) {
        // Null or empty input maps to _128kbps. "LL" is tested before "HD", so "HD-LL" gives
        // _16bits, "xHDx" gives _320kbps and "7" gives _128kbps.
        if (TextUtils.isEmpty(value)) {
            return _128kbps;
        } else if (value.contains("LL")) {
            return _16bits;
        } else if (value.contains("HD")) {
            return _320kbps;
        } else if (value.equals("0")) {
            return _128kbps;
        } else if (value.equals("1")) {
            return _320kbps;
        } else if (value.equals("2")) {
            return _16bits;
        }

        return _128kbps;
    }

    public static String convertString(int value, boolean limit) {
        switch (value) {
            case _320kbps:
                return "HD";
            case _16bits:
                return "LL";
            default:
                // _128kbps, _unknown and _currentConfig all land here; with limit true they give
                // "", which convertInteger reads back as _128kbps.
                return limit ? "" : "SD";
        }
    }

}
