/*
 * Room access to profile play history. insert(list) replaces the whole table in one transaction,
 * and loadAll observes the newest rows up to a limit.
 */
package com.ralvolin.moov.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralvolin.moov.database.model.ProfileHistory

@Dao
interface ProfileHistoryDao {

    @Insert
    fun insert(item: ProfileHistory): Long

    @Update
    fun update(item: ProfileHistory): Int

    @Delete
    fun delete(item: ProfileHistory): Int

    @Query("DELETE FROM ProfileHistory")
    fun deleteAll()

    /**
     * Clearing first leaves the table holding only the given list. An exception rolls both steps
     * back.
     */
    @Transaction
    fun insert(items: List<ProfileHistory>) {
        deleteAll()
        items.forEach {
            insert(it)
        }
    }

    @Query("SELECT * FROM ProfileHistory ORDER BY playDate DESC LIMIT :limit")
    fun loadAll(limit: Int): LiveData<List<ProfileHistory>>
}
