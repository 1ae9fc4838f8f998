/*
 * Runs a cloud sync as a WorkManager job that Hilt builds with injected repositories. On the
 * Default dispatcher it checks login, runs the sync, then stores the finish time. Any exception
 * along the way is logged and turns the run into a failure.
 */
package com.ralvolin.moov.job.cloudsync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.feature.sync.SyncManager
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val preferencesRepository: PreferencesRepository,
    private val syncManager: SyncManager,
    private val sessionProvider: ISessionProvider
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "SyncWorker"
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Default) {
            try {
                // This runs first, so if it throws, neither the sync nor the date write happens.
                sessionProvider.requireLogin()
                syncManager.sync()
                val now = Calendar.getInstance()
                // This is reached only after sync returns normally, so the saved time always marks
                // a completed sync, in epoch milliseconds.
                preferencesRepository.syncDate.edit(now.timeInMillis)
                Result.success()
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
                // Failure rather than retry tells WorkManager not to rerun this attempt.
                Result.failure()
            }
        }
    }
}
