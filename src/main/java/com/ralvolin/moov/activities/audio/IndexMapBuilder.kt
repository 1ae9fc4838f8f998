/*
 * Maps each media ID to its position in play order, shuffled or not, by walking the timeline's
 * windows.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline

fun buildIndexMap(timeline: Timeline, shuffled: Boolean): HashMap<String, Int> {
    val indexMap = HashMap<String, Int>()
    var index = 0
    var windowIndex = timeline.getFirstWindowIndex(shuffled)
    // Repeat mode off makes the last window return INDEX_UNSET, which ends the loop.
    while (windowIndex != C.INDEX_UNSET) {
        val mediaId = timeline.getWindow(windowIndex, Timeline.Window()).mediaItem.mediaId
        // A media ID that appears twice keeps its later position.
        indexMap[mediaId] = index
        index++
        windowIndex = timeline.getNextWindowIndex(windowIndex, Player.REPEAT_MODE_OFF, shuffled)
    }
    return indexMap
}
