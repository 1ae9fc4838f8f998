/*
 * Persists two play queues, "origin" and "shuffle", as named groups in one table. The store
 * methods check that every item carries the matching group before batch-inserting. The getters
 * read a group back either as a list or as LiveData.
 */
package com.ralvolin.moov.database.repo

import com.ralvolin.moov.database.MoovDataBase
import com.ralvolin.moov.database.dao.PlayQueueItemDao

class PlayQueueRepository(moovDataBase: MoovDataBase,
                          private val playQueueDao: PlayQueueItemDao = moovDataBase.playQueueItemDao()) {

    @Synchronized
    fun storeOriginQueue(queue: List<com.ralvolin.moov.database.model.PlayQueueItem>) {
        val item = queue.find { it.group != "origin" }
        require(item == null) { "Updating origin queue while the item is not come from origin queue, item=$item" }
        playQueueDao.batchInsert("origin", queue)
    }

    @Synchronized
    fun storeShuffleQueue(queue: List<com.ralvolin.moov.database.model.PlayQueueItem>) {
        val item = queue.find { it.group != "shuffle" }
        require(item == null) { "Updating shuffle queue while the item is not come from shuffle queue, item=$item" }
        playQueueDao.batchInsert("shuffle", queue)
    }

    fun getOriginQueue(): List<com.ralvolin.moov.database.model.PlayQueueItem> = playQueueDao.groupAsList(
        "origin"
    )

    fun getShuffledQueue(): List<com.ralvolin.moov.database.model.PlayQueueItem> = playQueueDao.groupAsList(
        "shuffle"
    )

    fun getOriginQueueAsLiveData() = playQueueDao.groupAsLiveData("origin")

    fun getShuffledQueueAsLiveData() = playQueueDao.groupAsLiveData("shuffle")
}
