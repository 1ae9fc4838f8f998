/*
 * Stores favourite video ids in the local database and mirrors each add or remove to the sync
 * manager under a "VDO" key. Writes run on the IO dispatcher, check the current bookmark state
 * first and print failures rather than throw them; the flow exposes the stored ids as a set.
 */
package com.ralvolin.moov.feature.collection.manager

import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.FavouriteVideo
import hk.norrezo.feature.sync.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class FavouriteVideoImpl @Inject constructor(
  @ApplicationContext applicationContext: Context,
  private val dataBase: MoovDataBase,
  private val syncManager: SyncManager,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {

  /**
   * Each emitted list becomes a HashSet of ids for quick membership tests.
   */
  val flow: Flow<HashSet<String>> = dataBase.favouriteVideoDao().allFlow()
    .map { videos ->
      videos.map { it.id }.toHashSet()
    }

  override suspend fun bookmark(any: Any?) {
    withContext(Dispatchers.IO) {
      try {
        require(any is Key)
        // A non-Key argument or an already-bookmarked id throws here and is caught below, so
        // nothing is inserted or synced.
        require(!isBookmark(any))
        dataBase.favouriteVideoDao().insertLatest(FavouriteVideo(any.id, -1))
        syncManager.update(Key("VDO", any.id))
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  override suspend fun unBookmark(any: Any?) {
    withContext(Dispatchers.IO) {
      try {
        require(any is Key)
        require(isBookmark(any))
        dataBase.favouriteVideoDao().deleteById(any.id)
        syncManager.delete(Key("VDO", any.id))
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Unlike the single-key version, failures are not caught and reach the caller.
   */
  suspend fun unBookmark(keys: Array<String>) {
    supervisorScope {
      withContext(Dispatchers.IO) {
        dataBase.favouriteVideoDao().deleteByIds(*keys)
        syncManager.delete(*keys.map { Key("VDO", it) }.toTypedArray())
      }
    }
  }

  /**
   * Runs on the caller's dispatcher; a non-Key argument yields false.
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

  override suspend fun isEmpty(): Boolean {
    return withContext(Dispatchers.IO) {
      try {
        dataBase.favouriteVideoDao().count() <= 0
      } catch (e: Exception) {
        e.printStackTrace()
        // A failed count reports the list as empty.
        true
      }
    }
  }
}
