package com.ralvolin.moov.audio.ext

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the items in playback order, or in shuffle order when shuffleModeEnabled is true; an
 * empty timeline gives an empty list.
 */
suspend fun Timeline.toMediaItems(shuffleModeEnabled: Boolean = false): List<MediaItem> {
    return withContext(Dispatchers.Default) {
        buildList {
            var index = getFirstWindowIndex(shuffleModeEnabled)
            // Walking with REPEAT_MODE_OFF makes the last window return INDEX_UNSET, so the loop
            // ends instead of wrapping around forever.
            while (index != C.INDEX_UNSET) {
                val item = getWindow(index, Timeline.Window()).mediaItem
                add(item)
                index = getNextWindowIndex(index, Player.REPEAT_MODE_OFF, shuffleModeEnabled)
            }
        }
    }
}
