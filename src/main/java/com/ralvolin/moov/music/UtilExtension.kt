/*
 * Converts between media-session queue items and stored play-queue rows, with each entry's list
 * index becoming its position; toPlayQueue gives every row the same order label, and toMediaQueue
 * rebuilds descriptions that hold only a media id.
 */
package com.ralvolin.moov.music

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem

import com.ralvolin.moov.database.model.Key
import com.ralvolin.moov.database.model.PlayQueueItem

fun List<QueueItem>.toPlayQueue(shuffled:Boolean = false) : List<PlayQueueItem> {
    val playQueue: MutableList<PlayQueueItem> = mutableListOf()
    this.forEachIndexed { index, queueItem ->
        val mediaId = queueItem.description.mediaId ?: ""
        val key = Key("ADO", mediaId)
        playQueue.add(PlayQueueItem(
                key,  index, if(shuffled) "shuffle" else "origin"
        ))
    }
    return playQueue
}

fun List<PlayQueueItem>.toMediaQueue() : List<QueueItem> {
    val mediaQueue: MutableList<QueueItem> = mutableListOf()
    this.forEachIndexed { index, playQueueItem ->
        mediaQueue.add(QueueItem(
                MediaDescriptionCompat.Builder().setMediaId(playQueueItem.product.getId()).build(), index.toLong()
        ))
    }
    return mediaQueue
}
