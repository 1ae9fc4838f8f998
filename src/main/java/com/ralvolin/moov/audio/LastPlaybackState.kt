/*
 * Holds the SharedPreferences for playback state, with the key names of two timer countdown
 * entries.
 */
package com.ralvolin.moov.audio

import android.content.SharedPreferences

class LastPlaybackState(
    val sharedPreferences: SharedPreferences,
) {
    companion object {
        const val TIMER_COUNT_DOWN = "timer_count_down"
        const val LAST_TIMER_COUNT_DOWN = "last_timer_count_down"
    }
}
