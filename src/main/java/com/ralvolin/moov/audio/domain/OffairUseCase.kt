package com.ralvolin.moov.audio.domain

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import hk.norrezo.core.data.profile.ProductRepository

/**
 * Picks the item to play when the current one has gone off air: the next item in play order
 * (shuffle and repeat-all respected) that is not off air itself. Returns C.INDEX_UNSET when there
 * is none. Reads the player, so call it on the player's thread.
 */
class OffairUseCase(private val productRepository: ProductRepository) {

    suspend operator fun invoke(player: Player): Int {
        val timeline = player.currentTimeline
        if (timeline.isEmpty) return C.INDEX_UNSET
        val start = player.currentMediaItemIndex
        // REPEAT_MODE_ONE is treated as off, so the walk moves to the next item instead of
        // returning the current one again.
        val repeatMode = if (player.repeatMode == Player.REPEAT_MODE_ALL) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        var index = timeline.getNextWindowIndex(start, repeatMode, player.shuffleModeEnabled)
        // With repeat-all the walk wraps, and reaching start means every other item is off air.
        // Without it, the walk ends at C.INDEX_UNSET after the last item. Example: three items,
        // current 1, repeat-all: 2 and 0 are checked, then the loop stops at 1.
        while (index != C.INDEX_UNSET && index != start) {
            val id = timeline.getWindow(index, Timeline.Window()).mediaItem.mediaId
            if (!productRepository.isProductOffair(id)) return index
            index = timeline.getNextWindowIndex(index, repeatMode, player.shuffleModeEnabled)
        }
        return C.INDEX_UNSET
    }
}
