/*
 * Converts audio quality between integer codes and labels. Unknown or empty input maps to the
 * 128kbps code, and unknown codes map to "".
 */
package com.ralvolin.moov.audio.model

import android.text.TextUtils

object Quality {
    const val _128kbps = 0
    const val _320kbps = 1
    const val _16bits = 2

    /**
     * This round-trips: `toString(0)` gives "SD", which falls to `else` and returns 0. "HD" and
     * "LL" return 1 and 2.
     */
    fun toInt(value: String): Int = when {
        TextUtils.isEmpty(value) -> _128kbps
        "HD".equals(value) -> _320kbps
        "LL".equals(value) -> _16bits
        "0".equals(value) -> _128kbps
        "1".equals(value) -> _320kbps
        "2".equals(value) -> _16bits
        else -> _128kbps
    }

    fun toString(value: Int): String = when (value) {
        _128kbps -> "SD"
        _320kbps -> "HD"
        _16bits -> "LL"
        else -> ""
    }
}
