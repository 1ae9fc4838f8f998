/*
 * Persists the pending play queue as plain (type, id, removed) triples, reading every stored row
 * and writing a list back through the pending DAO, both on Dispatchers.IO.
 */
package com.ralvolin.moov.audio.queue

import com.ralvolin.moov.audio.IQueueProvider
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.PendingPlayQueueItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingQueueProvider(moovDataBase: MoovDataBase) : IQueueProvider {

    private val pendingPlayQueueDao = moovDataBase.pendingPlayQueueDao()

    override suspend fun get() = withContext(Dispatchers.IO) {
        pendingPlayQueueDao.all().map {
            Triple(it.product.type, it.product.id, it.isRemoved)
        }
    }

    override suspend fun update(queue: List<Triple<String, String, Boolean>>) = withContext(Dispatchers.IO) {
        // The list index is stored with each item, so [a, b] saves a with 0 and b with 1.
        val items = queue.mapIndexed { index, pair ->
            PendingPlayQueueItem(
                Key(
                    pair.first,
                    pair.second
                ), index, pair.third
            )
        }
        pendingPlayQueueDao.removeAndInsertAll(items)
    }
}
