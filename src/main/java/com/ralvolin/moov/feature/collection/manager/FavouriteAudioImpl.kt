/*
 * Keeps a local table of favourite audio ids in step with a sync manager, and can queue a download
 * after a favourite is added. Every add or remove writes through the DAO first, then reports the
 * same id to the sync manager as an "ADO" key. Bookmarking swallows its own failures, while the
 * read methods return a default value instead of throwing.
 */
package com.ralvolin.moov.feature.collection.manager

import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.feature.sync.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavouriteAudioImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val dataBase: MoovDataBase,
    private val syncManager: SyncManager,
    private val workManager: IWorkManagerProvider,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {

    /**
     * Emits the full set of stored ids on every table change, so membership checks cost constant
     * time.
     */
    val flow: Flow<HashSet<String>> = dataBase.favouriteAudioDao().allFlow()
        .map { list -> list.map { it.id }.toHashSet() }

    override suspend fun unBookmark(any: Any?) {
        supervisorScope {
            withContext(Dispatchers.IO) {
                // A non-Key argument or an id that is not stored throws IllegalArgumentException
                // to the caller, and nothing is deleted or synced.
                require(any is Key)
                require(isBookmark(any))
                dataBase.favouriteAudioDao().deleteById(any.id)
                syncManager.delete(Key("ADO", any.id))
            }
        }
    }

    suspend fun unBookmark(vararg keys: String) {
        supervisorScope {
            withContext(Dispatchers.IO) {
                // Deletes the given ids without checking that they exist.
                dataBase.favouriteAudioDao().deleteByIds(*keys)
                syncManager.delete(*keys.map { Key("ADO", it) }.toTypedArray())
            }
        }
    }

    override suspend fun bookmark(any: Any?) {
        withContext(Dispatchers.IO) {
            try {
                require(any is Key)
                // An id that is already a favourite fails here and is caught below, so a repeated
                // bookmark changes nothing.
                require(!isBookmark(any))
                dataBase.favouriteAudioDao().insertLatest(
                    FavouriteAudio(any.id, -1)
                )
                syncManager.update(Key("ADO", any.id))

                // Queues the download only when the auto-download table holds the same key.
                if (dataBase.autoDownloadDao().key("ADO", any.id) != null) {
                    workManager.addToDownloadQueue(
                        listOf(
                            AddToDownloadQueueParams.Action(any.id),
                        ),
                        autoStart = true,
                        existPolicy = "skip",
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun isBookmark(any: Any?): Boolean {
        try {
            require(any is Key)
            // Runs on the caller's dispatcher; a non-Key argument or a DAO error yields false.
            return dataBase.favouriteAudioDao().count(any.id) > 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override suspend fun isEmpty(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // A failed count counts as empty.
                dataBase.favouriteAudioDao().count() <= 0
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }
    }
}
