/*
 * Room access to the user playlist cache, which holds one row per playlist type and id.
 */
package com.ralvolin.moov.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralvolin.moov.database.model.UserPlaylistCache

@Dao
interface UserPlaylistCacheDao {

    /**
     * REPLACE overwrites a row with the same type and id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UserPlaylistCache): Long

    @Query("SELECT * FROM UserPlaylistCache WHERE type = :playlistType AND id = :playlistId")
    fun load(playlistType: String, playlistId: String): UserPlaylistCache?
}
