/*
 * Caches badge rows by badge_id: batchInsert writes a list in one transaction, replacing existing
 * rows, and list fetches the rows whose id is in the given list.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.database.model.BadgeCache

@Dao
interface BadgeCacheDao {
    @Transaction
    fun batchInsert(items: List<BadgeCache>) {
        items.forEach {
            insert(it)
        }
    }

    @Query("SELECT * FROM badge_cache WHERE badge_id IN (:badgeIds)")
    fun list(badgeIds: List<String>): List<BadgeCache>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BadgeCache): Long
}
