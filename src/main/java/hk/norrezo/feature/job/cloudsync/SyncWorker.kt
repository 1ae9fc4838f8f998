/*
 * Runs a background cloud sync as a WorkManager job, built by Hilt with the context and parameters
 * passed in as assisted values. On the Default dispatcher it checks that a user is logged in, runs
 * the sync, and then stores the current time as the last sync date. Any Exception is reported to
 * Crashlytics and ends the job as failed, which WorkManager does not retry.
 */
package hk.norrezo.feature.job.cloudsync

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.sync.SyncDatePreference
import hk.norrezo.feature.sync.SyncManager

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    preferencesRepository: PreferencesRepository,
    private val syncManager: SyncManager,
    private val sessionManager: SessionManagerProvider
) : CoroutineWorker(
    applicationContext,
    workerParameters
) {
    companion object {
        const val TAG: String = "SyncWorker"
    }

    private val syncDatePreference = SyncDatePreference(preferencesRepository)

    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        try {
            // Runs first, so if it throws, both the sync and the date write are skipped.
            sessionManager.requireLogin()
            syncManager.sync()
            // Written only after the sync returns normally.
            syncDatePreference.edit(Calendar.getInstance().timeInMillis)
            Result.success()
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
            Result.failure()
        }
    }
}
