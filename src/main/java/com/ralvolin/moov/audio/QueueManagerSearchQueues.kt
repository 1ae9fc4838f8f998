/*
 * Reads the playlist's queue items, calls shuffle(true) on it, reads them again, and returns both
 * lists as a pair, the pre-shuffle list first.
 */
package com.ralvolin.moov.audio

import android.support.v4.media.session.MediaSessionCompat

import com.ralvolin.moov.audio.model.Playlist

import kotlin.Pair

fun setQueueFromSearch(playlist: Playlist): Pair<List<MediaSessionCompat.QueueItem>, List<MediaSessionCompat.QueueItem>> {

    val queue = playlist.getQueueItem(false)

    playlist.shuffle(true)
    val queueShuffled = playlist.getQueueItem(false)

    return Pair(queue, queueShuffled)
}
