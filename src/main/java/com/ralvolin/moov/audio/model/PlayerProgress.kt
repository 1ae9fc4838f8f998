/*
 * Holds one snapshot of playback position, total duration and buffer progress, created empty or
 * through the three-value constructor; both times are kept in milliseconds but printed in whole
 * seconds.
 */
package com.ralvolin.moov.audio.model

import java.util.concurrent.TimeUnit

class PlayerProgress() {

    var currentPosition = 0L // ms
    var totalDuration = 0L // ms
    var bufferProgress = 0

    constructor(currentPosition: Long, totalDuration: Long, bufferProgress: Int) : this() {
        this.currentPosition = currentPosition
        this.totalDuration = totalDuration
        this.bufferProgress = bufferProgress
    }

    override fun toString(): String {
        // The conversion truncates, so a position of 1999 ms prints as 1s.
        val currentPosition = TimeUnit.MILLISECONDS.toSeconds(currentPosition)
        val totalDuration = TimeUnit.MILLISECONDS.toSeconds(totalDuration)
        return "currentPosition=${currentPosition}s, totalDuration=${totalDuration}s, bufferProgress=${bufferProgress}"
    }
}
