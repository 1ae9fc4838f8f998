/*
 * Drains the pending profile-sync table, where each SyncProfile row pairs an old and a new JSON
 * copy of a profile. For each row, sync caches the new JSON when it changed, then rewrites or
 * clears the profile's bookmark contents. For profiles registered for auto-download, it also
 * queues newly added audio and deletes dropped audio. Both product lists come from parseJson, so
 * blank or unreadable JSON counts as no products. Rows are handled in the order the DAO returns
 * them, and the table is cleared afterwards.
 */
package com.ralvolin.moov.job.common

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.GsonBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.DownloadAutoDelete
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.BookmarkContent
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.database.model.SyncProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@HiltWorker
class SyncProfileWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    moovDataBase: MoovDataBase,
    private val workManager: WorkManagerProvider,
    repository: PreferencesRepository,
) : CoroutineWorker(applicationContext, workerParameters) {

    /**
     * Each DAO is taken from the database on first use rather than when the worker is constructed.
     */
    private val syncProfileDao by lazy {
        moovDataBase.syncProfileDao()
    }

    private val profileCacheDao by lazy {
        moovDataBase.profileCacheDao()
    }

    private val bookmarkDao by lazy {
        moovDataBase.bookmarkDao()
    }

    private val bookmarkContentDao by lazy {
        moovDataBase.bookmarkContentDao()
    }

    private val autoDownloadDao by lazy {
        moovDataBase.autoDownloadDao()
    }

    private val downloadDao by lazy {
        moovDataBase.downloadDao()
    }

    private val autoDelete = DownloadAutoDelete(repository)

    /**
     * Only the first emitted value of the setting is read, and any failure while reading counts as
     * auto-delete off, so nothing gets deleted.
     */
    private suspend fun autoDeleteEnabled(): Boolean {
        return try {
            autoDelete.flow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private suspend fun isAutoDownload(key: Key): Boolean = withContext(Dispatchers.IO) {
        autoDownloadDao.key(refType = key.type, refValue = key.id) != null
    }

    private suspend fun isBookmark(key: Key): Boolean = withContext(Dispatchers.IO) {
        bookmarkDao.find(type = key.type, id = key.id) != null
    }

    private fun parseJson(json: String): ProfileResponse? {
        return try {
            // A blank string fails this check and, like any Gson error, ends as null, which sync
            // turns into an empty product list.
            require(json.isNotBlank())
            val gson = GsonBuilder()
                .registerTypeAdapter(
                    ProfileResponse::class.java,
                    ProfileResponse.Deserializer()
                )
                .create()
            gson.fromJson(json, ProfileResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Clears every bookmark content row stored for the profile, and the log shows the count the
     * DAO delete returns.
     */
    private suspend fun removeProducts(contentKey: Key, index: Int, key: Key) {
        withContext(Dispatchers.IO) {
            val delete = bookmarkContentDao.delete(type = contentKey.type, id = contentKey.id)
            Log.i(TAG, "#$index $key sync products => ($delete => 0)")
        }
    }

    private suspend fun sync(index: Int, syncProfile: SyncProfile) {
        val key: Key
        val hasChange: Boolean
        val newList: List<Product>
        val oldList: List<Product>
        val newProfile: ProfileResponse?

        try {
            key = syncProfile.profile
            hasChange = syncProfile.hasChange()
            // The cache row is written before parsing, so it is stored even when the new JSON
            // later fails to parse.
            if (hasChange) {
                profileCacheDao.insert(ProfileCache(key, syncProfile.newJson))
                Log.i(TAG, "#$index $key profile cache created")
            }

            val old = parseJson(json = syncProfile.oldJson)
            newProfile = parseJson(json = syncProfile.newJson)

            // Null at any level falls back to empty; for example, a blank oldJson makes every new
            // product look newly added.
            oldList = old?.data?.products ?: emptyList()
            newList = newProfile?.data?.products ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Bookmark
        try {
            // A profile that is no longer bookmarked loses its bookmark contents even when nothing
            // changed, while a bookmarked one is rewritten only on change.
            if (isBookmark(key)) {
                if (hasChange) {
                    syncProducts(
                        index = index,
                        key = key,
                        oldProducts = oldList,
                        newProducts = newList,
                    )
                }
            } else {
                removeProducts(key, index, key)
            }
        } catch (e: Exception) {
            val message = e.message
            Log.i(TAG, "#$index $key sync => fail ($message)")
        }

        // Download
        if (!hasChange || (syncProfile.newJson.isNotBlank() && newProfile == null)) {
            return
        }
        try {
            if (!isAutoDownload(key)) {
                return
            }
            syncDownload(
                index = index,
                key = key,
                oldProducts = oldList,
                newProducts = newList,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun syncDownload(
        index: Int,
        key: Key,
        oldProducts: List<Product>,
        newProducts: List<Product>,
    ) = withContext(Dispatchers.IO) {
        // These are sets of audio ids built by the toSet extension below, not sets of products.
        val oldAudio = oldProducts.toSet()
        val newAudio = newProducts.toSet()

        // Example: with old audio ids {a, b} and new ids {b, c}, only c is queued, and a becomes a
        // deletion candidate.
        val addList = newProducts
            .filterIsInstance<Product.Audio>()
            .filter { audio -> oldAudio.contains(audio.id).not() }
            .map { AddToDownloadQueueParams.Action(id = it.id) }

        Log.i(TAG, "#$index $key add download queue => success(${addList.size})")
        // Queued items are flagged allowAutoDelete, and the deletion step below only considers ids
        // returned by getAllowAutoDelete.
        workManager.addToDownloadQueue(actions = addList, allowAutoDelete = true, policy = "skip")

        val allows = downloadDao.getAllowAutoDelete().toHashSet()
        // Continuing the example, a is deleted only if it is in allows and the auto-delete setting
        // reads true.
        val deleteList = oldAudio
            .filter { audio -> newAudio.contains(audio).not() && allows.contains(audio) }
        if (deleteList.isEmpty()) {
            return@withContext
        }

        if (autoDeleteEnabled()) {
            workManager.deleteDownloadByIds(ids = deleteList)
        }
    }

    private suspend fun syncProducts(
        index: Int,
        key: Key,
        oldProducts: List<Product>,
        newProducts: List<Product>,
    ) {
        withContext(Dispatchers.IO) {
            val old = oldProducts.size
            val new = newProducts.size
            try {
                val contents = newProducts.map {
                    BookmarkContent(
                        profile = key,
                        content = it.key,
                    )
                }
                // An empty new list throws here and is caught below, so the existing bookmark
                // contents are kept rather than cleared.
                require(contents.isNotEmpty()) { "profile empty" }
                bookmarkContentDao.update(key, contents)
                Log.i(TAG, "#$index $key sync products => ($old => $new)")
            } catch (e: Exception) {
                val message = e.message
                Log.i(TAG, "#$index $key sync products => fail ($message)")
            }
        }
    }

    /**
     * Inside this class this overrides the standard toSet by keeping only audio products and
     * returning their ids.
     */
    private fun List<Product>.toSet(): Set<String> {
        return this.filterIsInstance<Product.Audio>().map { it.id }.toHashSet()
    }

    /**
     * Every row is synced before deleteAll, so a row whose sync failed is still removed. An
     * exception from the DAO calls skips deleteAll, but the job still returns success, so
     * WorkManager does not retry it.
     */
    override suspend fun doWork(): Result {
        try {
            val pending = syncProfileDao.all()
            Log.i(TAG, "pending sync profile = ${pending.size}")
            pending.forEachIndexed { i, syncProfile ->
                sync(i, syncProfile)
            }
            syncProfileDao.deleteAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }

    companion object {
        const val TAG = "SyncProfileWorker"
    }
}
