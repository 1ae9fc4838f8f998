/*
 * Keeps a table of bookmarked items, each identified by a type/id pair taken from either a Key or
 * a Profile, and reports every change to a work scheduler and a sync manager. bookmark and
 * unBookmark switch to the IO dispatcher and turn the argument into a type/id pair. They then
 * check the stored count for that pair, insert or delete the row, and call workManager.syncProfile
 * and syncManager. isEmpty reads the total row count. Exceptions inside bookmark, unBookmark and
 * isEmpty are caught and printed rather than passed to the caller.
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

/**
 * Wraps the application context, so any Context calls made through this object resolve against the
 * application rather than an activity.
 */
class PlaylistImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    dataBase: MoovDataBase,
    internal val syncManager: ISyncManager,
    internal val workManager: WorkManagerProvider,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {

    /**
     * Both DAOs are fetched from the database on first access, not at construction.
     */
    internal val bookmarkDao: BookmarkDao by lazy { dataBase.bookmarkDao() }
    internal val profileCacheDao: ProfileCacheDao by lazy { dataBase.profileCacheDao() }

    override suspend fun bookmark(any: Any?) {
        withContext(Dispatchers.IO) {
            try {
                when (any) {
                    is Key -> {
                        // require throws IllegalArgumentException when a row already exists, and
                        // the outer catch absorbs it. A repeated bookmark therefore inserts
                        // nothing and triggers no sync.
                        require(bookmarkDao.count(any.type, any.id) <= 0)
                        // The new row's seq is whatever latestPlaylistSequence returns at this
                        // moment, read just before the insert.
                        bookmarkDao.insert(
                            Bookmark(
                                profile = any,
                                seq = bookmarkDao.latestPlaylistSequence(),
                            )
                        )
                        // The cached profile row may be absent, in which case null is passed as
                        // newJson.
                        profileCacheDao.key(any.type, any.id).also { refValue ->
                            workManager.syncProfile(
                                key = any,
                                newJson = refValue?.json,
                            )
                            syncManager.update(
                                key = any
                            )
                        }
                    }
                    is Profile -> {
                        require(bookmarkDao.count(any.refType, any.refValue) <= 0)
                        bookmarkDao.insert(
                            Bookmark(
                                profile = Key(
                                    type = any.refType,
                                    id = any.refValue,
                                ),
                                seq = bookmarkDao.latestPlaylistSequence(),
                            )
                        )
                        // A Profile already carries its json, so this branch skips the cache
                        // lookup and passes that json directly.
                        Key(
                            type = any.refType,
                            id = any.refValue
                        ).also { key ->
                            workManager.syncProfile(
                                key = key,
                                newJson = any.json,
                            )
                            syncManager.update(
                                key = key
                            )
                        }
                    }
                    else -> throw IllegalArgumentException()
                }
            } catch (e: Exception) {
                // Covers require failures, unsupported argument types and DAO errors alike. The
                // method then returns normally.
                e.printStackTrace()
            }
        }
    }

    override suspend fun isBookmark(any: Any?): Boolean = TODO("Not yet implemented")

    override suspend fun isEmpty(): Boolean {
        return withContext(Dispatchers.IO) {
            // Starts as true, so a failed count query reports the table as empty.
            var isEmpty = true

            try {
                bookmarkDao.count().let { count ->
                    if (count > 0) {
                        isEmpty = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            isEmpty
        }
    }

    override suspend fun unBookmark(any: Any?) {
        withContext(Dispatchers.IO) {
            try {
                when (any) {
                    is Key -> {
                        // Unbookmarking a pair with no stored row fails here and is swallowed, so
                        // nothing is deleted or synced.
                        require(bookmarkDao.count(any.type, any.id) > 0)
                        bookmarkDao.delete(
                            type = any.type,
                            id = any.id,
                        )
                        syncManager.delete(
                            key = any
                        )
                        // No newJson is passed on removal. In this branch syncManager is notified
                        // before the work scheduler, the reverse of the Profile branch.
                        workManager.syncProfile(
                            key = any,
                        )
                    }
                    is Profile -> {
                        require(bookmarkDao.count(any.refType, any.refValue) > 0)
                        bookmarkDao.delete(
                            type = any.refType,
                            id = any.refValue,
                        )
                        Key(
                            type = any.refType,
                            id = any.refValue
                        ).also { key ->
                            workManager.syncProfile(
                                key = key,
                            )
                            syncManager.delete(
                                key = key
                            )
                        }
                    }
                    else -> throw IllegalArgumentException()
                }
            } catch (e: Exception) {
                // As in bookmark, every caught failure ends here and the caller cannot tell
                // whether the delete happened.
                e.printStackTrace()
            }
        }
    }
}
