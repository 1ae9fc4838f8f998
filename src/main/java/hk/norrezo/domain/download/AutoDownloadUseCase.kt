/*
 * Turns auto-download on or off for a collection key. Turning it off, or turning it on without
 * explicit ids, hands the work to AutoDownloadWorker through the unique "auto_download" queue.
 * Turning it on with ids records the key in the repository, queues those ids for download at once
 * and shows a toast with the count. Turning it on always records the key before either path runs.
 */
package hk.norrezo.domain.download

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvolin.moov.R
import com.ralvolin.moov.feature.download.worker.AutoDownloadWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.collection.AutoDownloadRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoDownloadUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val autoDownloadRepository: AutoDownloadRepository,
    private val workManager: WorkManagerProvider
) {

    private suspend fun addToDownloadQueue(ids: List<String>) {
        withContext(Dispatchers.Default) {
            // An empty list queues nothing, but the toast below still shows, with a count of 0.
            if (ids.isNotEmpty()) {
                workManager.addToDownloadQueue(
                    ids.map { AddToDownloadQueueParams.Action(it) },
                    true,
                    "skip"
                )
            }
        }

        // The toast is shown on the main dispatcher.
        withContext(Dispatchers.Main) {
            applicationContext.getString(
                R.string.bottom_sheet_enable_auto_download,
                ids.size.toString()
            ).also { message ->
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun autoDownload(key: Key, enable: Boolean) {
        // With APPEND_OR_REPLACE, each new request runs after any pending one under the same name,
        // and it replaces a chain that already failed or was cancelled.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                "auto_download",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<AutoDownloadWorker>().apply {
                    // The worker reads the key and the on/off flag from this input data under the
                    // names "type", "id" and "enable".
                    setInputData(
                        Data.Builder().apply {
                            putString("type", key.type)
                            putString("id", key.id)
                            putBoolean("enable", enable)
                        }.build()
                    )
                }.build()
            )
    }

    /**
     *
     * @param ids - list of ids to download instantly
     */
    suspend operator fun invoke(key: Key, enable: Boolean, ids: List<String>? = null) {
        Log.i(TAG, "key=$key enable=$enable")
        // Turning it off skips the repository and leaves all handling to the worker.
        if (!enable) {
            autoDownload(key, false)
            return
        }

        autoDownloadRepository.enableAutoDownload(key)

        // A null list uses the worker; an empty list takes the direct path instead.
        if (ids != null) {
            addToDownloadQueue(ids)
        } else {
            autoDownload(key, true)
        }
    }

    companion object {
        const val TAG = "AutoDownloadUseCase"
    }
}
