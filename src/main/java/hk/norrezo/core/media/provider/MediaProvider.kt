/*
 * Contract that every media provider implements: turn a requested MediaItem into the items to play
 * and where to start. It also carries shared helpers for the start index and for parsing ids.
 */
package hk.norrezo.core.media.provider

import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession

import hk.norrezo.core.constant.MediaId

@UnstableApi
interface MediaProvider {
    suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition


    /**
     * Returns the index of the item whose mediaId equals parent, so ids a, b, c with parent "b"
     * give 1. A null or unmatched parent makes indexOf return -1, require throws, and the catch
     * falls back to 0.
     */
    fun List<MediaItem>.findIndex(parent: String?): Int {
        return try {
            // Set START POSITION
            val parentItem = parent?.let { parentId ->
                this.firstOrNull { it.mediaId == parentId }
            }
            val index: Int = this.indexOf(parentItem)
            require(index >= 0)
            index
        } catch (e: Exception) {
            0 // Start from 0 if error
        }
    }

    fun MediaItem.toMediaId(): MediaId {
        return MediaId.Builder(mediaId).build()
    }
}
