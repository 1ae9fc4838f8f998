package com.ralvolin.moov.audio.utils

import android.support.v4.media.session.MediaSessionCompat

/**
 * Lookups on a session queue.
 */
object QueueHelper {

    /**
     * Position of the first item whose media id is mediaId; -1 when there is none.
     */
    @JvmStatic
    fun getMusicIndexOnQueue(queue: Iterable<MediaSessionCompat.QueueItem>, mediaId: String): Int {
        // An empty queue, or no match, gives -1. An item whose media id is null never matches.
        return queue.indexOfFirst { it.description.mediaId == mediaId }
    }

    /**
     * Whether index points at an item of the queue.
     */
    @JvmStatic
    fun isIndexPlayable(index: Int, queue: List<MediaSessionCompat.QueueItem>?): Boolean {
        // A null queue has no playable index.
        return queue != null && index >= 0 && index < queue.size
    }
}
