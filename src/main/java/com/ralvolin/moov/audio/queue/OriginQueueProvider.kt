/*
 * Reads the "origin" group of the play queue table into media session QueueItems and writes a
 * QueueItem list back into that group, both on Dispatchers.IO.
 */
package com.ralvolin.moov.audio.queue

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import com.ralvolin.moov.audio.IQueueProvider
import com.ralvolin.moov.audio.toPlayQueue
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OriginQueueProvider(moovDataBase: MoovDataBase) : IQueueProvider {

    private val playQueueDao = moovDataBase.playQueueItemDao()

    override suspend fun get() = withContext(Dispatchers.IO) {
        // Ids come from list position, not from the stored row: the third row returned gets id 2.
        playQueueDao.groupAsList("origin").mapIndexed { index, item ->
            QueueItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(item.product.id)
                    .build(),
                index.toLong()
            )
        }
    }

    override suspend fun update(queue: List<QueueItem>) = withContext(Dispatchers.IO) {
        val items = queue.toPlayQueue(false)
        // Throws IllegalArgumentException before any write if a converted item is outside
        // "origin"; an empty queue passes this check.
        require(items.all { it.group == "origin" }) { "Updating origin queue while the item is not come from origin queue, item=${items.firstOrNull { it.group != "origin" }}" }
        playQueueDao.batchInsert("origin", items)
    }
}
