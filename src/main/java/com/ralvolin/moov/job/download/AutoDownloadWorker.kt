/*
 * Turns on auto-download for one referenced item. It bookmarks the item where bookmarking is
 * supported, records an auto-download entry if none is on yet, then loads the item's content list
 * and starts downloading it. buildRequest stores the ref type and value under "ref_type" and
 * "ref_value", which doWork reads back. Each manager call returns an observable that is blocked on
 * for its first value, so the steps run strictly in order on the IO dispatcher. Any exception ends
 * the work as a failure.
 */
package com.ralvolin.moov.job.download

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import com.ralvolin.moov.App
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.job.IWorkerFactory

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoDownloadWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val bookmarkManager: BookmarkManager,
    private val downloadManager: DownloadManager
) : CoroutineWorker(appContext, workerParameters) {

    companion object {
        const val TAG = "AutoDownloadWorker"
        /**
         * The constraints builder sets nothing, so unlike the content fetch this request has no
         * network requirement.
         */
        fun buildRequest(refType: String, refValue: String): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(AutoDownloadWorker::class.java)
                .addTag(TAG)
                .setInputData(
                    Data.Builder()
                        .putString("ref_type", refType)
                        .putString("ref_value", refValue)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .build()
                )
                .build()
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // getString yields null for an absent key, and both values are passed to the managers
            // without a check.
            val refType = inputData.getString("ref_type")
            val refValue = inputData.getString("ref_value")
            // first() blocks until the bookmark call emits. Its value is discarded, and the step
            // matters only for ordering and for errors.
            if (bookmarkManager.isSupportBookmark(refType)) {
                bookmarkManager.bookmarkIfNotBookmarkedYet(refType, refValue)
                    .toBlocking()
                    .first()
            }
            val isOn = downloadManager.isAutoDownloadOn(refType, refValue)
                .toBlocking()
                .first()
            // The insert is skipped when auto-download is already on, so a repeated run for the
            // same ref goes straight to loading and downloading.
            if (!isOn) {
                downloadManager.insertAutoDownloadDB(refType, refValue)
                    .toBlocking()
                    .first()
            }
            val list = downloadManager.loadContentList(refType, refValue, true, true)
                .toBlocking()
                .first()
            // A null or empty list skips the download but still ends in success.
            if (list != null && list.isNotEmpty()) {
                downloadManager.download(list, true)
                    .toBlocking()
                    .first()
            }
            Result.success()
        } catch (ex: Exception) {
            // Every exception lands here, including the one first() throws when an observable
            // completes without emitting, so all such errors end as failure rather than retry.
            ex.printStackTrace()
            Result.failure()
        }
    }

    class Factory @Inject constructor(
        private val app: Provider<App>,
        private val bookmarkManager: Provider<BookmarkManager>,
        private val downloadManager: Provider<DownloadManager>
    ) : IWorkerFactory<AutoDownloadWorker> {
        /**
         * Each provider is resolved on every create call, so each worker gets the instances
         * current at that moment.
         */
        override fun create(params: WorkerParameters): AutoDownloadWorker {
            return AutoDownloadWorker(
                app.get().applicationContext,
                params,
                bookmarkManager.get(),
                downloadManager.get()
            )
        }
    }
}
