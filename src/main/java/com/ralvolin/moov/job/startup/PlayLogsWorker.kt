/*
 * Makes PlayLogsManager submit its logs each time the work runs.
 */
package com.ralvolin.moov.job.startup

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ralvolin.moov.audio.po.PlayLogsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class PlayLogsWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val playLogsManager: PlayLogsManager,
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "PlayLogsWorker"
    }

    override suspend fun doWork(): Result {
        // This call has no catch here, so any exception from submit goes on to WorkManager instead
        // of the success result.
        playLogsManager.submit()
        return Result.success()
    }
}
