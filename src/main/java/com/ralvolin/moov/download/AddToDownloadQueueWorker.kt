/*
 * Runs a WorkManager coroutine worker that passes a batch of content ids to
 * DownloadManager.download and reports how many were added to the queue. Callers build the
 * requests with buildRequests, which splits the ids into chunks of at most 500; each chunk travels
 * as input data along with the auto-download flag. When WorkManager starts a request, Factory
 * builds the worker with the application context and a DownloadManager taken from injected
 * providers. Every run writes the counter under KEY_ADDED_TO_QUEUE_COUNTER and ends in success.
 */
package com.ralvolin.moov.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.ralvolin.moov.App
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.job.IWorkerFactory
import com.ralvolin.moov.utils.L
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.coroutineScope

class AddToDownloadQueueWorker(appContext: Context,
                               workerParameters: WorkerParameters,
                               val downloadManager: DownloadManager) :
        CoroutineWorker(appContext, workerParameters) {

    /**
     * Blocks this coroutine until download emits its first count, so the work ends only after the
     * whole batch has been handed over.
     */
    override suspend fun doWork() = coroutineScope {
        val contentIds = inputData.getStringArray(KEY_CONTENT_IDS)
        val isAutoDownload = inputData.getBoolean(KEY_IS_AUTO_DOWNLOAD, false)
        // When the ids array is absent, the run still succeeds and reports a count of 0 rather
        // than failing.
        if (contentIds != null) {
            val count = downloadManager.download(contentIds.toList(), isAutoDownload).toBlocking().first()
            return@coroutineScope Result.success(createOutputData(counter = count))
        } else {
            return@coroutineScope Result.success(createOutputData(counter = 0))
        }
    }

    private fun createOutputData(counter: Int) =
            Data.Builder()
                    .putInt(KEY_ADDED_TO_QUEUE_COUNTER, counter)
                    .build()

    /**
     * Both providers are resolved only inside create, so each worker receives whatever the
     * providers yield at that moment.
     */
    class Factory @Inject constructor(private val app: Provider<App>,
                                      private val downloadManager: Provider<DownloadManager>) : IWorkerFactory<AddToDownloadQueueWorker> {
        override fun create(params: WorkerParameters): AddToDownloadQueueWorker {
            return AddToDownloadQueueWorker(app.get().applicationContext, params, downloadManager.get())
        }
    }

    companion object {
        const val TAG = "AddToDownloadQueueWorker"
        const val KEY_CONTENT_IDS = "KEY_CONTENT_IDS"
        const val KEY_IS_AUTO_DOWNLOAD = "KEY_IS_AUTO_DOWNLOAD"
        const val KEY_ADDED_TO_QUEUE_COUNTER = "KEY_ADDED_TO_QUEUE_COUNTER"

        private fun buildInputData(contentIds: List<String>, isAutoDownload: Boolean) =
                Data.Builder()
                        .putStringArray(KEY_CONTENT_IDS, contentIds.toTypedArray())
                        .putBoolean(KEY_IS_AUTO_DOWNLOAD, isAutoDownload)
                        .build()

        /**
         * Makes ceil(size / 500) requests; for example, 1201 ids give three requests covering
         * [0,500), [500,1000) and [1000,1201), and an empty list gives none.
         */
        fun buildRequests(contentIds: List<String>,
                          isAutoDownload: Boolean): List<OneTimeWorkRequest> {
            val requests = mutableListOf<OneTimeWorkRequest>()
            val limit = 500
            (0 until ceil(contentIds.size.toDouble() / limit).toInt())
                    .map {
                        val fromIndex = 500 * it
                        val toIndex = min(500 * (it + 1), contentIds.size)
                        L.d(TAG, "AddToDownloadQueue request subList range : fromIndex = $fromIndex, inIndex = $toIndex")
                        // toList copies the subList view, so each request's ids no longer depend
                        // on the caller's list.
                        requests.add(buildRequest(contentIds.subList(fromIndex, toIndex).toList(), isAutoDownload))
                    }
            return requests
        }

        /**
         * Every request carries TAG, so all batches can be looked up or cancelled together by that
         * tag.
         */
        private fun buildRequest(contentIds: List<String>,
                                 isAutoDownload: Boolean) =
                OneTimeWorkRequest
                        .Builder(AddToDownloadQueueWorker::class.java)
                        .setInputData(buildInputData(contentIds, isAutoDownload))
                        .addTag(TAG)
                        .build()
    }
}
