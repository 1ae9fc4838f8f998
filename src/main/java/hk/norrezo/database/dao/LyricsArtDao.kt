/*
 * Declares Room access to lyrics_art: all rows or a single row by id as Flows, upserts that
 * replace on conflict, and deletes matched through the DeleteLyricsArt shape.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.DeleteLyricsArt
import hk.norrezo.database.model.LyricsArt
import kotlinx.coroutines.flow.Flow

@Dao
interface LyricsArtDao {
    @Query("SELECT * FROM lyrics_art")
    fun items(): Flow<List<LyricsArt>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM lyrics_art WHERE id =:id")
    fun item(id: Int): Flow<LyricsArt?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: LyricsArt)

    @Delete(entity = LyricsArt::class)
    fun delete(vararg images: DeleteLyricsArt): Int
}
