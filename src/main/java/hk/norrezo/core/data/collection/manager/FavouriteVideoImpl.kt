/*
 * Stores favourite videos in the local database and mirrors each change to the sync manager under
 * the "VDO" key type. Single adds and removes first check membership through isBookmark, so a
 * repeated add or remove fails a require and changes nothing. Failures in these methods are
 * printed and swallowed rather than thrown. The flow emits the current id set after each table
 * change, and a batch removal deletes many ids at once.
 */
package hk.norrezo.core.data.collection.manager

import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.sync.ISyncManager
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.FavouriteVideo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavouriteVideoImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val dataBase: MoovDataBase,
    private val syncManager: ISyncManager,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {

    // Ids of all favourite videos, re-emitted whenever the table changes
    val flow: Flow<HashSet<String>> = dataBase.favouriteVideoDao().allFlow().map { list ->
        list.map { it.id }.toHashSet()
    }

    override suspend fun bookmark(any: Any?) = withContext(Dispatchers.IO) {
        try {
            require(any is Key)
            require(isBookmark(any).not())

            // The local insert runs before the sync update, so a failed insert also skips the sync
            // call.
            dataBase.favouriteVideoDao().insertLatest(
                FavouriteVideo(
                    any.id,
                    -1,
                )
            )

            // "VDO" is the sync key type for videos
            syncManager.update(Key("VDO", any.id))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Unit
    }

    /**
     * This method does not switch to the IO dispatcher itself. It returns false for non-Key input
     * or any database error.
     */
    override suspend fun isBookmark(any: Any?): Boolean {
        return try {
            require(any is Key)
            dataBase.favouriteVideoDao().count(any.id) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun isEmpty(): Boolean = withContext(Dispatchers.IO) {
        try {
            // A count of zero, or any error, is reported as empty.
            dataBase.favouriteVideoDao().count() <= 0
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    override suspend fun unBookmark(any: Any?) {
        return withContext(Dispatchers.IO) {
            try {
                require(any is Key)
                require(isBookmark(any))
                dataBase.favouriteVideoDao().deleteById(any.id)

                syncManager.delete(Key("VDO", any.id))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }
    }

    /**
     * Unlike the single-key version, this skips the membership check and catches nothing, so
     * database or sync errors reach the caller. An empty array still reaches both calls.
     */
    suspend fun unBookmark(keys: Array<String>) = supervisorScope {
        withContext(Dispatchers.IO) {
            dataBase.favouriteVideoDao().deleteByIds(*keys)
            syncManager.delete(keys = keys.map { Key("VDO", it) }.toTypedArray())
        }
        Unit
    }
}
