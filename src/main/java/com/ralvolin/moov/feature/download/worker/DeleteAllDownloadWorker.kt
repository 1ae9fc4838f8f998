package com.ralvolin.moov.feature.download.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvolin.moov.feature.download.manager.DownloadManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Removes every download (both content folders and all rows), the first step of the
 * "delete_all_download" chain before BackupDownloadWorker.
 */
@HiltWorker
class DeleteAllDownloadWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val downloadManager: DownloadManager,
) : CoroutineWorker(applicationContext, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            // all = true removes every download, not only the ones waiting in the pending delete
            // table.
            downloadManager.deleteDownload(all = true)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        const val TAG = "DeleteAllDownloadWorker"
    }
}
