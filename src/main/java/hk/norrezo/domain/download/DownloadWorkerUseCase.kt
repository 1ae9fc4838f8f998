/*
 * Maps an action string to WorkManager requests that control downloads. "start" queues
 * DownloadWorker under the unique name "download". "stop" cancels all work tagged
 * "DownloadWorker". "delete-all" cancels that work, then runs DeleteAllDownloadWorker followed by
 * a partial BackupDownloadWorker. "backup" runs that backup on its own. Any other action is only
 * logged.
 */
package hk.norrezo.domain.download

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvolin.moov.feature.download.worker.BackupDownloadWorker
import com.ralvolin.moov.feature.download.worker.DeleteAllDownloadWorker
import com.ralvolin.moov.job.download.DownloadWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DownloadWorkerUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context
) {

    operator fun invoke(action: String) {
        Log.i(TAG, "action=$action")
        val workManager = WorkManager.getInstance(applicationContext)

        when (action) {
            "start" -> {
                workManager.enqueueUniqueWork(
                    "download",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequestBuilder<DownloadWorker>().apply {
                        // "stop" and "delete-all" find this work by this tag to cancel it.
                        addTag("DownloadWorker")
                        // With linear backoff, retries wait about 10, 20, then 30 seconds, and so
                        // on.
                        setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    }.build()
                )
            }

            "stop" -> {
                workManager.cancelAllWorkByTag("DownloadWorker")
            }

            "delete-all" -> {
                // Tagged downloads are cancelled before the delete chain is queued.
                workManager.cancelAllWorkByTag("DownloadWorker")
                // Under "delete_all_download", the backup is chained so that it starts only after
                // the delete worker succeeds.
                workManager.beginUniqueWork(
                    "delete_all_download",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequestBuilder<DeleteAllDownloadWorker>().build()
                ).then(
                    OneTimeWorkRequestBuilder<BackupDownloadWorker>().apply {
                        setInputData(
                            Data.Builder().apply {
                                // full_backup is false in both backup requests.
                                putBoolean("full_backup", false)
                            }.build()
                        )
                    }.build()
                ).enqueue()
            }

            "backup" -> {
                // This backup uses its own unique name, so it queues separately from the backup in
                // the delete-all chain.
                workManager.enqueueUniqueWork(
                    "backup_download",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequestBuilder<BackupDownloadWorker>().apply {
                        setInputData(
                            Data.Builder().apply {
                                putBoolean("full_backup", false)
                            }.build()
                        )
                    }.build()
                )
            }
        }
    }

    companion object {
        const val TAG = "DownloadWorkerUseCase"
    }
}
