/*
 * Manages bookmark rows keyed by profile type and id and ordered within each type by a sequence
 * column. Counts and lists filter by type. insertLatest reads the next free sequence and inserts
 * inside one transaction, so the two steps cannot interleave with another writer.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import hk.norrezo.core.model.Key
import hk.norrezo.database.model.Bookmark
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkDao {
    @Query("SELECT COUNT(1) FROM bookmark")
    fun count(): Int

    @Query("SELECT COUNT(1) FROM bookmark WHERE profile_type = :type")
    fun count(type: String): Int

    @Query("SELECT COUNT(1) FROM bookmark WHERE profile_type = :type")
    fun countFlow(type: String): Flow<Int>

    @Query("SELECT COUNT(1) FROM bookmark WHERE profile_type = :type AND profile_id=:id")
    fun count(type: String, id: String): Int

    @Query("SELECT * FROM bookmark WHERE profile_type = :type ORDER BY sequence")
    fun list(type: String): List<Bookmark>

    @Query("SELECT * FROM bookmark WHERE profile_type = :type AND profile_id=:id")
    fun find(type: String, id: String): Bookmark?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: Bookmark)

    @Query("DELETE FROM bookmark WHERE profile_type = :type AND profile_id=:id")
    fun delete(type: String, id: String)

    /**
     * Deletes each key in one transaction, so either all keys are removed or, on failure, none
     * are.
     */
    @Transaction
    fun delete(vararg keys: Key) {
        keys.forEach {
            delete(it.type, it.id)
        }
    }

    @Update
    fun update(vararg items: Bookmark)

    @Query("SELECT * FROM bookmark")
    fun list(): List<Bookmark>

    /**
     * Emits true while at least one row matches the key, and emits again after the table changes.
     */
    @Query("SELECT (COUNT(1) > 0) FROM bookmark WHERE profile_type = :type AND profile_id=:id")
    fun keyFlow(type: String, id: String): Flow<Boolean>

    @Query("DELETE FROM bookmark WHERE profile_type = :type")
    fun deleteByType(type: String)

    /**
     * Gives one past the highest sequence of the type: sequences 0, 1 and 4 give 5. With no rows
     * of the type, MAX is NULL and so is the sum.
     */
    @Query("SELECT (MAX(sequence) + 1) FROM bookmark WHERE profile_type=:type")
    fun latestSequence(type: String): Int

    @Query("SELECT (MAX(sequence) + 1) FROM bookmark WHERE profile_type='PP' OR profile_type='PC' OR profile_type='OUPL'")
    fun latestPlaylistSequence(): Int

    // Inserts the item at the next sequence number of its profile type
    @Transaction
    fun insertLatest(item: Bookmark) {
        insert(
            Bookmark(
                item.profile, latestSequence(item.profile.type)
            )
        )
    }

    @Query("DELETE FROM bookmark")
    fun deleteAll()
}
