/*
 * Reports whether any user playlists are stored and removes a user playlist with its detail rows,
 * then tells the sync manager about the removal. All database work runs on the IO dispatcher, and
 * errors are printed rather than thrown to the caller.
 */
package hk.norrezo.core.data.collection.manager

import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.sync.ISyncManager
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserPlaylistImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val dataBase: MoovDataBase,
    private val syncManager: ISyncManager,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {

    override suspend fun isEmpty(): Boolean = withContext(Dispatchers.IO) {
        try {
            // A count of zero or less means empty, and a failing query is also treated as empty.
            dataBase.userPlaylistDao().count() <= 0
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    override suspend fun isBookmark(any: Any?): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun bookmark(any: Any?) {
    }

    override suspend fun unBookmark(any: Any?) {
        withContext(Dispatchers.IO) {
            try {
                // If the argument is not a Key, or no playlist row has its id, these checks throw
                // and the outer catch handles it, so nothing is deleted and no sync delete is
                // sent.
                require(any is Key)
                require(dataBase.userPlaylistDao().count(any.id) > 0)
                // Both deletes run in one transaction. An exception inside is printed and
                // swallowed, so the transaction still completes with whichever delete succeeded,
                // and the sync delete still follows.
                dataBase.runInTransaction {
                    try {
                        dataBase.userPlaylistDao().deleteByPlaylistId(any.id)
                        dataBase.userPlaylistDetailDao().deleteByPlaylistId(any.id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The sync key pairs the fixed tag UPL with the same playlist id.
                syncManager.delete(Key("UPL", any.id))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
