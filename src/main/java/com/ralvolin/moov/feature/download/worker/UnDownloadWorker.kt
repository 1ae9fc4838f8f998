/*
 * Runs as a background worker that deletes downloaded content from storage and marks it as not
 * downloaded. The companion builders turn RemoveFromDownloadParams into input data: null ids
 * become the remove-all flag, and silent becomes the toast flag. doWork reads that data and
 * cancels the Download worker before deleting anything. In remove-all mode it deletes three whole
 * content folders and resets every status. Otherwise it deletes each id's folder in the new and
 * old locations, resets those ids' statuses, and enqueues the BackupDownload and Download workers
 * again.
 */
package com.ralvolin.moov.feature.download.worker

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import com.ralvolin.moov.R
import com.ralvolin.moov.feature.download.manager.DownloadManager
import com.ralvolin.moov.fragment.setting.Setting
import com.ralvolin.moov.job.cancelMoovWorker
import com.ralvolin.moov.job.enqueueMoovWorker
import com.ralvolin.moov.utils.kotlin.toast
import com.ralvolin.moov.utils.old.StorageUtils

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import hk.norrezo.core.common.base.MoovWorker
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.database.MoovDataBase

import java.io.File
import java.io.FileNotFoundException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.commons.io.FileUtils

@HiltWorker
class UnDownloadWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val moovDataBase: MoovDataBase,
    private val downloadManager: DownloadManager
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        private const val KEY_CONTENT_IDS = "KEY_CONTENT_IDS"
        private const val KEY_IS_UN_DOWNLOAD_ALL = "KEY_IS_UN_DOWNLOAD_ALL"
        private const val KEY_IS_SHOW_TOAST = "KEY_IS_SHOW_TOAST"
        const val KEY_UN_DOWNLOADED_COUNTER = "KEY_UN_DOWNLOADED_COUNTER"
        const val TAG = "UnDownloadWorker"

        /**
         * Requests a silent remove-all. Its content id array is empty, so the worker reports a
         * counter of 0.
         */
        fun buildRequest(): OneTimeWorkRequest = buildRequest(RemoveFromDownloadParams(ids = null, silent = true))

        internal fun buildRequest(params: RemoveFromDownloadParams): OneTimeWorkRequest {
            // A null id list is stored as an empty array, so that requireNotNull in doWork still
            // succeeds for remove-all requests.
            val data = Data.Builder()
                .putBoolean(KEY_IS_UN_DOWNLOAD_ALL, params.ids == null)
                .putBoolean(KEY_IS_SHOW_TOAST, !params.silent)
                .putStringArray(KEY_CONTENT_IDS, (params.ids ?: emptyList()).toTypedArray())
                .build()

            // The MoovWorker.UnDownload tag groups these requests so they can be looked up or
            // cancelled together.
            return OneTimeWorkRequestBuilder<UnDownloadWorker>()
                .addTag(MoovWorker.UnDownload.name)
                .setInputData(data)
                .build()
        }

        /**
         * Splits ids into requests of at most 100. For example, 250 ids give three requests of
         * 100, 100 and 50. Every chunk is built as silent, so no toast appears even when
         * params.silent is false. Null ids give one remove-all request, and an empty list gives no
         * requests at all.
         */
        fun buildRequests(params: RemoveFromDownloadParams): List<OneTimeWorkRequest> {
            return params.ids?.chunked(100) { buildRequest(RemoveFromDownloadParams(ids = it, silent = true)) } ?: listOf(buildRequest())
        }
    }

    private fun createOutputData(counter: Int): Data {
        return Data.Builder()
            .putInt(KEY_UN_DOWNLOADED_COUNTER, counter)
            .build()
    }

    /**
     * All file and database work runs on the IO dispatcher. Any exception outside the per-id loop,
     * including a missing id array, ends with Result.failure.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val isShowToast = inputData.getBoolean(KEY_IS_SHOW_TOAST, false)
                val contentIds = requireNotNull(inputData.getStringArray(KEY_CONTENT_IDS))

                val isUnDownloadAll = inputData.getBoolean(KEY_IS_UN_DOWNLOAD_ALL, false)
                // The Download worker is cancelled in both branches, and this happens before any
                // folder is touched.
                applicationContext.cancelMoovWorker(MoovWorker.Download)
                if (isUnDownloadAll) {
                    Log.i(TAG, "un-download all")

                    //新的收聽地址  + 舊的收聽地址
                    val folder = applicationContext.contentFolder(true)
                    // The two contentFolder variants and the StorageUtils path are each checked
                    // separately, because either may be null or absent.
                    val folder2 = applicationContext.contentFolder(false)
                    val offlineContentFolder = StorageUtils.getContentPath(applicationContext)
                    val dir3 = File(offlineContentFolder)

                    //delete new & old folder
                    if (folder != null && folder.exists()) {
                        FileUtils.deleteQuietly(folder)
                        Log.i(TAG, "clean sdcard storage=${folder.absolutePath}")
                    }
                    if (folder2 != null && folder2.exists()) {
                        FileUtils.deleteQuietly(folder2)
                        Log.i(TAG, "clean local storage=${folder2.absolutePath}")
                    }
                    if (dir3.exists()) {
                        FileUtils.deleteQuietly(dir3)
                        Log.i(TAG, "clean old storage dir=${dir3.absolutePath}")
                    }

                    // Statuses are reset only after all three deletions have been attempted.
                    // deleteQuietly does not throw on failure.
                    downloadManager.updateAllStatusToNotDownload()
                } else {
                    Log.i(TAG, "un-download ${contentIds.toMutableList()}")
                    contentIds.forEach {
                        try {
                            //新的收聽地址
                            val oldOfflineContentFolder = StorageUtils.getContentPath(it, applicationContext)
                            val newOfflineContentFolder = applicationContext.contentFolder(Setting.isSDCard())
                            val dir1 = File(newOfflineContentFolder, it)
                            Log.e(TAG, "removeFiles-dir1: ${dir1.absolutePath}")
                            val dir2 = File(oldOfflineContentFolder)
                            Log.e(TAG, "removeFiles-dir2: ${dir2.absolutePath}")
                            val dir1Exist = dir1.exists()
                            val dir2Exist = dir2.exists()
                            // The FileNotFoundException is caught just below and ignored. An id
                            // with no folders is skipped silently, but its status is still reset
                            // at the later update.
                            if ((dir1Exist || dir2Exist).not()) {
                                throw FileNotFoundException()
                            }
                            //delete new folder
                            if (dir1Exist) {
                                FileUtils.deleteQuietly(dir1)
                            }
                            //delete old folder
                            if (dir2Exist) {
                                FileUtils.deleteQuietly(dir2)
                            }
                            Log.e(TAG, "contentId=$it => removed")
                        } catch (e: Exception) {
                            // Other errors are printed and the loop continues with the next id.
                            if (e !is FileNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Every requested id is reset, including any whose deletion failed.
                    downloadManager.updateStatusToNotDownload(contentIds)

                    applicationContext.enqueueMoovWorker(MoovWorker.BackupDownload, MoovWorker.Download)
                }

                if (isShowToast) {
                    // The toast shows the number of requested ids, not the number actually
                    // removed.
                    applicationContext.toast(R.string.download_confirm_delete_success, contentIds.size.toString())
                }

                // This counter is 0 for remove-all requests, because their id array is empty.
                Result.success(createOutputData(contentIds.size))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure()
            }
        }
    }
}
