/*
 * Holds bookmark_content rows grouped by profile type and id.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.core.model.Key
import hk.norrezo.database.model.BookmarkContent

@Dao
interface BookmarkContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: BookmarkContent)

    @Query("DELETE FROM bookmark_content WHERE profile_type=:type AND profile_id=:id")
    fun delete(type: String, id: String): Int

    @Query("DELETE FROM bookmark_content")
    fun deleteAll()

    /**
     * Deletes the profile's rows, then inserts items, in one transaction, so readers see either
     * the old set or the new one; an empty items list just clears the profile.
     */
    @Transaction
    fun update(profile: Key, items: List<BookmarkContent>) {
        delete(profile.type, profile.id)
        insert(*items.toTypedArray())
    }
}
