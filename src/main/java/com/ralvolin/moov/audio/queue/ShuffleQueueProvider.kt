/*
 * Reads the "shuffle" group of the play queue table into media session QueueItems and writes a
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

class ShuffleQueueProvider(moovDataBase: MoovDataBase) : IQueueProvider {

    private val playQueueDao = moovDataBase.playQueueItemDao()

    override suspend fun get() = withContext(Dispatchers.IO) {
        // Ids are renumbered from 0 by list position, not taken from the stored row.
        playQueueDao.groupAsList("shuffle").mapIndexed { index, item ->
            QueueItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(item.product.id)
                    .build(), index.toLong()
            )
        }
    }

    override suspend fun update(queue: List<QueueItem>) = withContext(Dispatchers.IO) {
        val items = queue.toPlayQueue(true)
        // Throws IllegalArgumentException before any write if an item converted with the true flag
        // is outside "shuffle"; an empty queue passes this check.
        require(items.all { it.group == "shuffle" }) { "Updating shuffle queue while the item is not come from shuffle queue, item=${items.firstOrNull { it.group != "shuffle" }}" }
        playQueueDao.batchInsert("shuffle", items)
    }
}
