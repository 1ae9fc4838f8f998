package com.ralvolin.moov.feature.download.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the downloads whose ids wait in the pending delete table (files, rows and the DELETE
 * action), the first step of the "delete_download" chain before BackupDownloadWorker.
 */
@HiltWorker
class DeleteDownloadWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val database: MoovDataBase,
    private val downloadManager: IDownloadManager,
) : CoroutineWorker(applicationContext, workerParameters) {

    /**
     * Runs on the IO dispatcher because the table read and the deletion do blocking work.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val pending = database.pendingDeleteDownload().all()
            Log.i(TAG, "pending delete=${pending.size}")
            // An empty table still succeeds, so the rest of the chain runs.
            if (pending.isNotEmpty()) {
                // The list read above only decides whether to call; it is not passed on.
                downloadManager.deleteDownload(all = false)
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        const val TAG = "DeleteDownloadWorker"
    }
}
