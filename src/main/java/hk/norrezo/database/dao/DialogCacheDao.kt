/*
 * Room access to dialog_cache: observe the dialog stored for a tag as a Flow, and insert dialogs,
 * replacing rows with the same key.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.DialogCache
import kotlinx.coroutines.flow.Flow

@Dao
interface DialogCacheDao {

    @Query("SELECT * FROM dialog_cache WHERE tag == :tag")
    fun findByTag(tag: String): Flow<DialogCache>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: Array<DialogCache>)
}
