/*
 * Adds and removes bookmark rows for either a Key or a Profile, then tells the sync manager and
 * schedules a profile sync through the work-manager provider. Each operation runs on the IO
 * dispatcher. Any exception is caught and printed, so callers never see failures. An input of any
 * other type throws IllegalArgumentException inside the try and is handled the same way.
 */
package com.ralvolin.moov.feature.collection.manager

import android.content.Context
import android.content.ContextWrapper

import dagger.hilt.android.qualifiers.ApplicationContext

import com.ralvolin.moov.network.model.Profile

import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.Bookmark
import hk.norrezo.feature.sync.SyncManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    dataBase: MoovDataBase,
    private val syncManager: SyncManager,
    private val workManager: IWorkManagerProvider
) : ContextWrapper(applicationContext), BookmarkManager.Impl {

    /**
     * Both DAOs are fetched from the database on first use, not at construction.
     */
    private val bookmarkDao by lazy { dataBase.bookmarkDao() }
    private val profileCacheDao by lazy { dataBase.profileCacheDao() }

    override suspend fun bookmark(any: Any?) {
        withContext(Dispatchers.IO) {
            try {
                when (any) {
                    is Key -> {
                        // If a row already exists for this type and id, require throws, and the
                        // catch prints it, so bookmarking twice does nothing more.
                        require(bookmarkDao.count(type = any.type, id = any.id) <= 0)
                        // The sequence is read from latestPlaylistSequence before the insert.
                        bookmarkDao.insert(
                            Bookmark(
                                key = any,
                                sequence = bookmarkDao.latestPlaylistSequence()
                            )
                        )

                        // Cached profile JSON is handed to the sync job when present; with no
                        // cache entry, null is passed.
                        val cache = profileCacheDao.key(type = any.type, id = any.id)
                        workManager.syncProfile(key = any, json = cache?.json)

                        syncManager.update(key = any)
                    }

                    is Profile -> {
                        // refValue becomes the Key id and refType its type; the duplicate check
                        // uses the same pair.
                        val key = Key(id = any.refValue, type = any.refType)
                        require(bookmarkDao.count(type = any.refType, id = any.refValue) <= 0)
                        bookmarkDao.insert(
                            Bookmark(
                                key = key,
                                sequence = bookmarkDao.latestPlaylistSequence()
                            )
                        )
                        // Here the JSON comes from the profile itself, not from the cache.
                        workManager.syncProfile(key = key, json = any.json)

                        syncManager.update(key = key)
                    }

                    else -> {
                        throw IllegalArgumentException()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun unBookmark(any: Any?) {
        withContext(Dispatchers.IO) {
            try {
                when (any) {
                    is Key -> {
                        // With no existing row, require fails, and the delete, sync-manager
                        // removal and sync job are all skipped.
                        require(bookmarkDao.count(type = any.type, id = any.id) > 0)
                        bookmarkDao.delete(type = any.type, id = any.id)
                        syncManager.delete(any)
                        workManager.syncProfile(key = any)
                    }

                    is Profile -> {
                        require(bookmarkDao.count(type = any.refType, id = any.refValue) > 0)
                        bookmarkDao.delete(type = any.refType, id = any.refValue)
                        val key = Key(id = any.refValue, type = any.refType)
                        // In this branch the sync job is scheduled before the sync manager is
                        // told, the reverse of the Key branch.
                        workManager.syncProfile(key = key)
                        syncManager.delete(key = key)
                    }

                    else -> {
                        throw IllegalArgumentException()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun isBookmark(any: Any?): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun isEmpty(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // A count of 0 yields true; any positive count yields false.
                return@withContext bookmarkDao.count() <= 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when count throws, so a failed query reports the collection as empty.
            return@withContext true
        }
    }
}
