/*
 * Removes the download and auto-download records from the database as a WorkManager job, with Hilt
 * supplying the database. Both deletions run on the IO dispatcher in one transaction, and the
 * worker then reports success.
 */
package com.ralvolin.moov.feature.account.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class SwitchUserWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val dataBase: MoovDataBase,
) : CoroutineWorker(applicationContext, workerParameters) {
    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            // runInTransaction blocks its thread, hence the IO dispatcher. If either deleteAll
            // throws, neither deletion is committed and the exception leaves doWork before success
            // is returned.
            dataBase.runInTransaction {
                dataBase.downloadDao().deleteAll()
                dataBase.autoDownloadDao().deleteAll()
            }
        }

        return Result.success()
    }

    companion object {
        const val TAG = "SwitchUserWorker"
    }
}
