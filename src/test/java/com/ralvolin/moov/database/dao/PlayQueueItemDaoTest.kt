package com.ralvolin.moov.database.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.database.MoovDataBase
import com.ralvolin.moov.database.model.PlayQueueItem
import hk.norrezo.core.model.Key
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayQueueItemDaoTest {

    @Test
    fun aRepeatedIdInABatchKeepsTheFirstItem() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        val group = PlayQueueItem.GROUP_ORIGIN
        val items = listOf("1", "2").map { PlayQueueItem(Key("ADO", it), 0, group).apply { id = 7 } }

        db.playQueueItemDao().batchInsert(group, items)

        assertEquals(listOf("1"), db.playQueueItemDao().groupAsList(group).map { it.product.id })
        db.close()
    }
}
