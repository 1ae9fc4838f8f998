/*
 * Keeps a local table of favourite audio ids in step with a sync manager, which gets each change
 * as a Key of type "ADO". Adding a favourite also queues a download when the id is already on the
 * auto-download list. Single-item calls accept only a Key. Adding swallows and logs failures,
 * while single removal throws them to the caller.
 */
package hk.norrezo.core.data.collection.manager

import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.sync.ISyncManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.FavouriteAudio
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavouriteAudioImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val dataBase: MoovDataBase,
    private val syncManager: ISyncManager,
    private val workManager: WorkManagerProvider,
) : ContextWrapper(applicationContext), BookmarkManager.Impl {
    /**
     * Each list the DAO flow emits becomes a set of its ids, so duplicate rows collapse to one.
     */
    val flow: Flow<HashSet<String>> = dataBase.favouriteAudioDao().allFlow().map { list -> list.map { it.id }.toHashSet() }


    override suspend fun bookmark(any: Any?) {
        withContext(Dispatchers.IO) {
            try {
                require(any is Key)
                // Favouriting an id twice fails here and is logged at the catch below, so there is
                // no second insert or sync.
                require(!isBookmark(any))
                // 本地加到資料庫
                dataBase.favouriteAudioDao().insertLatest(FavouriteAudio(id = any.id, seq = -1))
                // 加到雲端同備份
                syncManager.update(Key(type = "ADO", id = any.id))
            } catch (e: Exception) {
                e.printStackTrace()
                // Leaving here means a download is queued only after both the insert and the sync
                // call succeed.
                return@withContext
            }
            // The separate try means a download-queue failure leaves the saved favourite in place.
            try {
                // 如果已經存在自動下載清單
                if (dataBase.autoDownloadDao().key("ADO", (any as Key).id) != null) {
                    // 就加到下載佇列
                    workManager.addToDownloadQueue(
                        listOf(AddToDownloadQueueParams.Action(id = any.id)),
                        true,
                        "skip"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This runs on the caller's dispatcher, and a non-Key input yields false.
     */
    override suspend fun isBookmark(any: Any?): Boolean {
        return try {
            require(any is Key)
            dataBase.favouriteAudioDao().count(any.id) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun isEmpty(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // A read error counts as empty.
                dataBase.favouriteAudioDao().count() <= 0
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }
    }

    override suspend fun unBookmark(any: Any?) {
        supervisorScope {
            withContext(Dispatchers.IO) {
                // A non-Key input or an id that is not a favourite throws to the caller.
                require(any is Key)
                require(isBookmark(any))
                // 本地從資料庫拿走
                dataBase.favouriteAudioDao().deleteById(any.id)
                // 從雲端同備份拿走
                syncManager.delete(Key(type = "ADO", id = any.id))
            }
        }
    }

    suspend fun unBookmark(keys: Array<String>) {
        supervisorScope {
            withContext(Dispatchers.IO) {
                // 本地從資料庫拿走
                dataBase.favouriteAudioDao().deleteByIds(*keys)
                // 從雲端同備份拿走
                syncManager.delete(keys.map { Key(type = "ADO", id = it) }.toTypedArray())
            }
        }
    }
}
