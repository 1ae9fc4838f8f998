/*
 * Deletes downloaded content in a background WorkManager job, either everything or a given list of
 * content ids. Callers build a request with buildCleanAllRequest or buildRequest, whose input Data
 * carries the clean-all flag, the toast flag and the ids. The injected Factory creates the worker
 * with a DownloadManager, and doWork reads the same keys back to choose a path. The clean-all path
 * empties two provider tables and the storage directories, then marks the manager dirty; the
 * per-id path asks the manager to remove each id and counts the successes for an optional toast.
 */
package com.ralvolin.moov.job.download

import android.content.ContentProviderOperation
import android.content.Context
import android.net.Uri
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.core.utils.Storage
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.job.IWorkerFactory
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.kotlin.toast
import com.ralvolin.moov.utils.old.StorageUtils
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.apache.commons.io.FileUtils

class CleanWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val downloadManager: DownloadManager
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * Holds Providers rather than instances, so App and DownloadManager are resolved each time
     * create builds a worker.
     */
    class Factory @Inject constructor(
        private val app: Provider<App>,
        private val downloadManager: Provider<DownloadManager>
    ) : IWorkerFactory<CleanWorker> {

        override fun create(params: WorkerParameters): CleanWorker =
            CleanWorker(
                app.get().applicationContext,
                params,
                downloadManager.get()
            )
    }

    /**
     * Runs doWork on the IO dispatcher, which suits the blocking provider batch, file deletes and
     * toBlocking calls below.
     */
    override val coroutineContext: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun doWork(): Result {
        // Any Exception from the batch, the file work or a removal ends the run with failure; in
        // the per-id path, ids after the failing one are not processed.
        return try {
            // Missing keys read as false, so a request without show_toast, such as the clean-all
            // one, never asks for a toast.
            val isAll = inputData.getBoolean(WORK_KEY_CLEAN_ALL, false)
            val showToast = inputData.getBoolean(WORK_KEY_SHOW_TOAST, false)
            var deleteCount = 0

            if (isAll) {
                // Neither delete has a selection, so all rows of both tables are removed in one
                // applyBatch call.
                val ops = arrayListOf<ContentProviderOperation>()
                ops.add(
                    ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE")).build()
                )
                ops.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT")).build())
                applicationContext.contentResolver.applyBatch("com.obmemex.moovnext.database.provider", ops)

                // Either content directory may be null; each of the three locations is deleted
                // only if present, and deleteQuietly does not throw on failure.
                val externalDir = Storage.getContents(true)
                val localDir = Storage.getContents(false)
                val oldStorage = File(StorageUtils.getContentPath())
                if (externalDir != null && externalDir.exists()) {
                    FileUtils.deleteQuietly(externalDir)
                    L.d(TAG, "clean sdcard storage=${externalDir.absolutePath}")
                }
                if (localDir != null && localDir.exists()) {
                    FileUtils.deleteQuietly(localDir)
                    L.d(TAG, "clean local storage=${localDir.absolutePath}")
                }
                if (oldStorage.exists()) {
                    FileUtils.deleteQuietly(oldStorage)
                    L.d(TAG, "clean old storage dir=${oldStorage.absolutePath}")
                }
                // deleteCount is set to -1 so the toast check below is skipped after a full clean.
                downloadManager.setAllDirty()
                deleteCount = -1
            } else {
                // Without ids nothing is removed and deleteCount stays 0. Each removal blocks for
                // its first Boolean and only true results count, so ids a, b, c giving true,
                // false, true yield 2.
                inputData.getStringArray(WORK_KEY_CONTENT_IDS)?.let {
                    deleteCount = it.map { id ->
                        L.i(TAG, "remove=$id")
                        downloadManager.removeContent(id).toBlocking().first()
                    }.filter { it }.size
                }
            }

            if (deleteCount > 0 && showToast) {
                toast(applicationContext, R.string.download_confirm_delete_success, "$deleteCount")
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    companion object {

        const val TAG = "CleanWorker"
        private const val WORK_KEY_CLEAN_ALL = "clean_all"
        private const val WORK_KEY_SHOW_TOAST = "show_toast"
        private const val WORK_KEY_CONTENT_IDS = "content_ids"

        fun buildCleanAllRequest() =
            OneTimeWorkRequest.Builder(CleanWorker::class.java)
                .addTag(TAG)
                .setInputData(
                    Data.Builder()
                        .putBoolean(WORK_KEY_CLEAN_ALL, true)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .build()
                )
                .build()

        /**
         * showToast defaults to true; the ids key is written only for non-null contentIds, which
         * doWork then treats as no ids.
         */
        fun buildRequest(contentIds: Array<String>? = null, showToast: Boolean = true) =
            OneTimeWorkRequest.Builder(CleanWorker::class.java)
                .addTag(TAG)
                .setInputData(
                    Data.Builder()
                        .putBoolean(
                            WORK_KEY_CLEAN_ALL,
                            false
                        )
                        .putBoolean(
                            WORK_KEY_SHOW_TOAST,
                            showToast
                        )
                        .apply {
                            if (contentIds != null) {
                                putStringArray(
                                    WORK_KEY_CONTENT_IDS, contentIds
                                )
                            }
                        }
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .build()
                )
                .build()

    }
}
