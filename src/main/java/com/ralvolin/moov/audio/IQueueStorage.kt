/*
 * Saves and restores the playback queue and its current index through suspending calls.
 */
package com.ralvolin.moov.audio

import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline

interface IQueueStorage {
    suspend fun save(timeline: Timeline)
    suspend fun restore(): MutableList<MediaItem>
    suspend fun saveIndex(index: Int)
    suspend fun restoreIndex(): Int
}
