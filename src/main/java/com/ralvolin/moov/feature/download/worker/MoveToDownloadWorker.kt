package com.ralvolin.moov.feature.download.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the items that RestoreDownloadUseCase marked in the restore table into the download queue,
 * each with the quality and flags it was backed up with, then clears them from the restore table.
 */
@HiltWorker
class MoveToDownloadWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val moovDataBase: MoovDataBase,
    private val workManager: WorkManagerProvider,
) : CoroutineWorker(applicationContext, workerParameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val restores = moovDataBase.restoreDownloadDao().all()
            Log.i(TAG, "restore size=${restores.size}")
            // An empty restore table succeeds without queueing anything.
            if (restores.isNotEmpty()) {
                workManager.addToDownloadQueue(
                    restores.map {
                        AddToDownloadQueueParams.Action(
                            id = it.contentId,
                            quality = AudioQuality.parse(it.preferQuality).value,
                            preferStudioMaster = it.preferStudioMaster,
                            preferUpSample = it.preferUpSample,
                        )
                    },
                    false,
                    AddToDownloadQueueParams.Policy.Skip,
                )
                // Cleared only after queueing returned, so rows stay in the table if queueing
                // throws; only the ids read above are removed, and rows added meanwhile wait for a
                // later run.
                moovDataBase.restoreDownloadDao().deleteById(restores.map { it.contentId })
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        const val TAG = "MoveToDownloadWorker"
    }
}
