/*
 * Turns automatic downloading on or off for one item, identified by the "type" and "id" strings in
 * the work input, with "enable" choosing the branch. Enabling bookmarks the item, stores an
 * AutoDownload row keyed by type and id, then queues whatever ids the use case returns. Disabling
 * removes that row and deletes downloads for the ids the use case returns. The work runs on
 * Dispatchers.Default.
 */
package com.ralvolin.moov.feature.download.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.AutoDownload
import hk.norrezo.domain.download.AutoDownloadIdsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class AutoDownloadWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val moovDataBase: MoovDataBase,
    private val bookmarkManager: BookmarkManager,
    private val workManager: WorkManagerProvider,
    private val autoDownloadIdsUseCase: AutoDownloadIdsUseCase,
) : CoroutineWorker(applicationContext, workerParameters) {

    /**
     * A missing "type" or "id" makes the !! throw, which the outer catch turns into
     * Result.failure; "enable" defaults to false, so absent input takes the disable branch.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        try {
            val type = inputData.getString("type")!!
            val id = inputData.getString("id")!!
            val enable = inputData.getBoolean("enable", false)
            if (enable) {
                try {
                    bookmarkManager.bookmark(type, id)
                } catch (e: Exception) {
                    // enabling continues even if bookmarking fails
                }
                // Insert-or-replace means enabling the same key twice leaves one row.
                moovDataBase.autoDownloadDao().insertOrReplace(AutoDownload(Key(type, id)))
                val ids = autoDownloadIdsUseCase(type, id)
                Log.e("test", "ids=${ids}")
                // An empty id list skips the queue call but still succeeds.
                if (ids.isNotEmpty()) {
                    workManager.addToDownloadQueue(
                        ids.map {
                            AddToDownloadQueueParams.Action(it)
                        }, true, "skip"
                    )
                }
                Result.success()
            } else {
                // Disabling a key with no stored row throws here, so nothing is deleted and the
                // work fails.
                val download = moovDataBase.autoDownloadDao().key(type, id)
                    ?: throw IllegalArgumentException("Required value was null.")
                moovDataBase.autoDownloadDao().delete(download)
                // The ids are worked out again by the use case, not read from the deleted row.
                val ids = autoDownloadIdsUseCase(type, id)
                workManager.deleteDownloadByIds(ids)
                Result.success()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Every caught exception ends as failure rather than retry.
            Result.failure()
        }
    }

    companion object {
        const val TAG = "AutoDownloadWorker"
    }
}
