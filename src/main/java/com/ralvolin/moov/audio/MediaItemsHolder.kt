/*
 * Groups media items with two index lists, one in plain order and one shuffled, defaulting to
 * empty lists.
 */
package com.ralvolin.moov.audio

import android.annotation.SuppressLint
import androidx.media3.common.MediaItem

@SuppressLint("UnsafeOptInUsageError")
data class MediaItemsHolder(
    val mediaItems: List<MediaItem> = mutableListOf(),
    val index: List<Int> = mutableListOf(),
    val shuffledIndex: List<Int> = mutableListOf(),
) {
    /**
     * Shows only the count and the first title, so an empty list prints its title as null.
     */
    override fun toString(): String {
        return "mediaItems(${mediaItems.size})(${mediaItems.firstOrNull()?.mediaMetadata?.title})"
    }
}
