/*
 * Finds a content id's position in a queue, falling back to index 0 when absent.
 */
package com.ralvolin.moov.audio

import android.support.v4.media.session.MediaSessionCompat

import com.ralvolin.moov.audio.utils.QueueHelper

fun updateShuffleModeIndex(queue: List<MediaSessionCompat.QueueItem>, contentId: String): Int {
    var i = QueueHelper.getMusicIndexOnQueue(queue, contentId)
    if (i == -1) i = 0
    return i
}
