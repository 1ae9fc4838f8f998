/*
 * Records and removes bookmarks in the local database for either a Key or a Profile, then notifies
 * the sync manager and schedules a profile sync through the work-manager provider. Each operation
 * runs on Dispatchers.IO and checks the current bookmark count first with require. Every Exception
 * is caught and printed, so callers never see a failure, and an unmet precondition simply skips
 * the write.
 */
package com.ralvolin.moov.feature.collection.manager

import android.content.Context
import android.content.ContextWrapper

import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.BookmarkDao
import hk.norrezo.database.dao.ProfileCacheDao
import hk.norrezo.database.model.Bookmark
import hk.norrezo.feature.sync.SyncManager

import com.ralvolin.moov.network.model.Profile

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the application context so the class is itself a Context; the two DAOs are taken from the
 * database lazily, on first use.
 */
class BookmarkImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    dataBase: MoovDataBase,
    private val syncManager: SyncManager,
    private val workManager: IWorkManagerProvider,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {

    private val bookmarkDao: BookmarkDao by lazy { dataBase.bookmarkDao() }
    private val profileCacheDao: ProfileCacheDao by lazy { dataBase.profileCacheDao() }

    /**
     * A Key is stored as is, while a Profile is turned into a Key from refType and refValue. The
     * require makes a repeat bookmark a no-op: with a count of 1 the check fails, the exception is
     * printed and nothing is inserted.
     */
    override suspend fun bookmark(any: Any?) = withContext(Dispatchers.IO) {
        try {
            when (any) {
                is Key -> {
                    // insert bookmark
                    require(bookmarkDao.count(any.type, any.id) <= 0)
                    bookmarkDao.insertLatest(Bookmark(any, -1))
                    syncManager.update(any)
                    // Passes any cached profile JSON along; with no cache row for the key, json is
                    // null.
                    val cache = profileCacheDao.key(any.type, any.id)
                    workManager.syncProfile(key = any, json = cache?.json)
                }
                is Profile -> {
                    // insert bookmark
                    require(bookmarkDao.count(any.refType, any.refValue) <= 0)
                    val key = Key(type = any.refType, id = any.refValue)
                    bookmarkDao.insertLatest(Bookmark(key, -1))
                    // A Profile carries its own json, so no cache lookup is needed here.
                    workManager.syncProfile(key = key, json = any.json)
                    syncManager.update(key)
                }
                else -> {
                    // Any other input, null included, throws here and is caught below, so the call
                    // just returns Unit.
                    throw IllegalArgumentException()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Unit
    }

    /**
     * Mirrors bookmark. The require means removing a key that has no bookmark does nothing, and
     * syncProfile is called without json.
     */
    override suspend fun unBookmark(any: Any?) = withContext(Dispatchers.IO) {
        try {
            when (any) {
                is Key -> {
                    // delete bookmark
                    require(bookmarkDao.count(any.type, any.id) > 0)
                    bookmarkDao.delete(any.type, any.id)
                    workManager.syncProfile(key = any)
                    syncManager.delete(any)
                }
                is Profile -> {
                    // delete bookmark
                    require(bookmarkDao.count(any.refType, any.refValue) > 0)
                    bookmarkDao.delete(any.refType, any.refValue)
                    val key = Key(type = any.refType, id = any.refValue)
                    workManager.syncProfile(key = key)
                    syncManager.delete(key)
                }
                else -> {
                    error("any != Key or Profile")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Unit
    }

    override suspend fun isBookmark(any: Any?): Boolean =
        TODO("Not yet implemented")

    /**
     * Returns true when the count is zero or below, and also when the query throws, so a failing
     * database reads as empty.
     */
    override suspend fun isEmpty(): Boolean = withContext(Dispatchers.IO) {
        try {
            bookmarkDao.count().let {
                return@withContext it <= 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext true
    }
}
