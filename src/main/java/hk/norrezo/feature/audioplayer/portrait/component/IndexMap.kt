/*
 * Maps each media id to its play-order position by walking the timeline in shuffled or normal
 * order.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.media3.common.C.INDEX_UNSET
import androidx.media3.common.Player
import androidx.media3.common.Timeline

fun indexMap(
    timeline: Timeline,
    shuffleModeEnabled: Boolean,
): HashMap<String, Int> {
    val indexMap = hashMapOf<String, Int>()
    var index = 0
    var windowIndex = timeline.getFirstWindowIndex(shuffleModeEnabled)
    while (windowIndex != INDEX_UNSET) {
        val window = timeline.getWindow(windowIndex, Timeline.Window())
        indexMap[window.mediaItem.mediaId] = index++
        windowIndex = timeline.getNextWindowIndex(windowIndex, Player.REPEAT_MODE_OFF, shuffleModeEnabled)
    }
    return indexMap
}
