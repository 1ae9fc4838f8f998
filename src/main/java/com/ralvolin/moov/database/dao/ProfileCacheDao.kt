/*
 * Room access to the profile cache, which holds one row per profile type and id.
 */
package com.ralvolin.moov.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralvolin.moov.database.model.ProfileCache

@Dao
interface ProfileCacheDao {

    /**
     * REPLACE overwrites a row with the same type and id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ProfileCache): Long

    @Query("SELECT * FROM ProfileCache WHERE type = :profileType AND id = :profileId")
    fun load(profileType: String, profileId: String): ProfileCache?
}
