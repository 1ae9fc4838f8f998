/*
 * Manages bookmarks in the local database, accepting either a Key or a Profile and reducing each
 * to the same type and id pair. Every implemented operation runs on the IO dispatcher and catches
 * exceptions, printing them instead of passing them to the caller. Adding first checks that no
 * bookmark for the pair exists, inserts one, then notifies the sync manager and schedules a
 * profile sync with JSON; removing checks that one exists, deletes it, then schedules a profile
 * sync and notifies the sync manager.
 */
package hk.norrezo.core.data.collection.manager

import android.content.Context
import android.content.ContextWrapper

import com.ralvolin.moov.network.model.Profile

import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.sync.ISyncManager
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.BookmarkDao
import hk.norrezo.database.dao.ProfileCacheDao
import hk.norrezo.database.model.Bookmark

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    dataBase: MoovDataBase,
    private val syncManager: ISyncManager,
    private val workManager: WorkManagerProvider,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {
    /**
     * Both DAOs are fetched from the database on first use, so constructing this class does no
     * database work.
     */
    private val bookmarkDao: BookmarkDao by lazy { dataBase.bookmarkDao() }
    private val profileCacheDao: ProfileCacheDao by lazy { dataBase.profileCacheDao() }

    override suspend fun bookmark(any: Any?): Unit = withContext(Dispatchers.IO) {
        try {
            when (any) {
                is Key -> {
                    // A repeat bookmark fails this require, and the catch below swallows the
                    // error, so adding an existing pair silently does nothing.
                    require(bookmarkDao.count(any.type, any.id) <= 0)
                    bookmarkDao.insertLatest(Bookmark(any, -1))
                    syncManager.update(any)
                    // For a Key, the JSON comes from the profile cache for the same type and id,
                    // and is null when nothing is cached.
                    workManager.syncProfile(any, newJson = profileCacheDao.key(any.type, any.id)?.json)
                }

                is Profile -> {
                    require(bookmarkDao.count(any.refType, any.refValue) <= 0)
                    Key(any.refType, any.refValue).let { key ->
                        bookmarkDao.insertLatest(Bookmark(key, -1))
                        // For a Profile, its own json is passed, and the work manager is called
                        // before the sync manager.
                        workManager.syncProfile(key = key, newJson = any.json)
                        syncManager.update(key)
                    }
                }

                else -> throw IllegalArgumentException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun isBookmark(any: Any?): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Returns true both when the table has no rows and when counting throws, because empty starts
     * as true.
     */
    override suspend fun isEmpty(): Boolean = withContext(Dispatchers.IO) {
        var empty = true
        try {
            if (bookmarkDao.count() > 0) {
                empty = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        empty
    }

    override suspend fun unBookmark(any: Any?): Unit = withContext(Dispatchers.IO) {
        try {
            when (any) {
                is Key -> {
                    // Removing a pair with no bookmark fails here and is swallowed, so nothing is
                    // deleted or synced.
                    require(bookmarkDao.count(any.type, any.id) > 0)
                    bookmarkDao.delete(any.type, any.id)
                    // No JSON is passed to the profile sync here.
                    workManager.syncProfile(any)
                    syncManager.delete(any)
                }

                is Profile -> {
                    require(bookmarkDao.count(any.refType, any.refValue) > 0)
                    bookmarkDao.delete(any.refType, any.refValue)
                    Key(any.refType, any.refValue).let { key ->
                        workManager.syncProfile(key)
                        syncManager.delete(key)
                    }
                }

                else -> error("any != Key or Profile")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
