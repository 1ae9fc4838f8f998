/*
 * Backs bookmark operations for user playlists with the local database and sync service: isEmpty
 * counts stored playlists on the IO dispatcher, and unBookmark deletes a playlist and its detail
 * rows in one transaction, then tells the sync manager to delete the entry keyed by "UPL" and the
 * same id.
 */
package com.ralvolin.moov.feature.collection.manager

import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.feature.sync.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserPlaylistImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val dataBase: MoovDataBase,
    private val syncManager: SyncManager,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {

    override suspend fun isBookmark(any: Any?): Boolean =
        TODO("Not yet implemented")

    override suspend fun isEmpty() = withContext(Dispatchers.IO) {
        try {
            // Zero or fewer rows counts as empty; a failing query also yields true.
            dataBase.userPlaylistDao().count() <= 0
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    override suspend fun bookmark(any: Any?) {

    }

    override suspend fun unBookmark(any: Any?): Unit = withContext(Dispatchers.IO) {
        try {
            require(any is Key)
            // A non-Key argument or unknown id fails require, is caught below, and skips deletion
            // and sync.
            require(dataBase.userPlaylistDao().count(any.id) > 0)
            dataBase.runInTransaction {
                try {
                    dataBase.userPlaylistDao().deleteByPlaylistId(any.id)
                    dataBase.userPlaylistDetailDao().deleteByPlaylistId(any.id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            syncManager.delete(Key("UPL", any.id))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
