/*
 * Runs as a background job that reports this device's downloads to a backup service. When
 * "full_backup" is set and the repository lists no restore records, every stored download is sent
 * as an update. Otherwise, queued download actions are turned into updates and deletions. Either
 * way, one batch request is built with the device id and the content folder size. In the
 * incremental path, the queued actions are cleared only when the response code is 0. Errors are
 * printed, and every path ends in Result.success().
 */
package com.ralvolin.moov.feature.download.worker

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.ralvolin.moov.firebase.SessionManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import hk.norrezo.core.api.model.download.BackupDownloadRequest
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.common.ext.convertUnit
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.collection.RestoreDownloadRepository
import hk.norrezo.core.model.AppConfig
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.DataBaseAction
import hk.norrezo.database.dao.DownloadActionDao
import hk.norrezo.database.dao.DownloadDao
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadActionJoinDownload

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.commons.io.FileUtils

/**
 * WorkManager supplies the context and parameters through assisted injection, and Hilt injects the
 * repository, database, session and preferences.
 */
@HiltWorker
class BackupDownloadWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val moovDataBase: MoovDataBase,
    private val sessionManager: SessionManager,
    @AppConfig private val appConfig: SharedPreferences
) : CoroutineWorker(applicationContext, workerParameters) {

    /**
     * Both DAOs are fetched lazily, so the database is only touched once doWork runs.
     */
    private val downloadActionDao: DownloadActionDao by lazy { moovDataBase.downloadActionDao() }
    private val downloadDao: DownloadDao by lazy { moovDataBase.downloadDao() }

    override suspend fun doWork(): Result {

        return withContext(Dispatchers.IO) {
            try {
                val param = inputData
                // A missing key reads as false, which selects the incremental path below.
                val fullBackup = param.getBoolean("full_backup", false)
                if (fullBackup) {

                    val list = restoreDownloadRepository.listAllItems().list

                    // Any existing restore record skips the full backup and also returns early, so
                    // the incremental pass does not run in that case.
                    if (list.size > 0) {
                        Log.i(TAG, "${list.size} restore record(s) found -> ignore full backup")
                        return@withContext Result.success()
                    } else {
                        Log.i(TAG, "no restore record found -> start full backup")

                        // first time: back up all downloaded items

                        var downloadList: List<Download> = withContext(Dispatchers.IO) {
                            downloadDao.all()
                        }

                        // A full backup never sends deletions, only the current state of each
                        // stored row.
                        val deletedContentIds = emptyList<String>()
                        // Quality falls back to SD when the stored int is unknown. The actual
                        // up-sample and studio-master flags win, and the preferred ones are used
                        // only when those are null. Pending is true only for status 1, and the
                        // date is the row's creation time.
                        val updateList = downloadList.map {
                            BackupDownloadRequest.Update(
                                contentId = it.content.id,
                                downloadQuality = AudioQuality.fromInt(it.quality, AudioQuality.SD).string,
                                downloadDate = formatUTC(it.createdAt),
                                upSample = it.isUpSample ?: it.preferUpSample,
                                studioMaster = it.isStudioMaster ?: it.preferStudioMaster,
                                pending = it.status == 1,
                            )
                        }
                        val deviceId = sessionManager.deviceId()
                        val disk = fileSize()

                        val batchRequest = BackupDownloadRequest(
                            deviceId = deviceId,
                            storage = disk,
                            update = updateList,
                            delete = deletedContentIds
                        )
                        restoreDownloadRepository.backup(batchRequest)

                        return@withContext Result.success()
                    }
                }

                // Each queued action is joined with its download row, which may be null if the row
                // no longer exists.
                var downloadActionDataModelList: List<DownloadActionJoinDownload> =
                    withContext(Dispatchers.IO) {
                        downloadActionDao.allWithDownload()
                    }

                val deletedContentIds = mutableListOf<String>()
                val updateList = mutableListOf<BackupDownloadRequest.Update>()

                downloadActionDataModelList.forEach {
                    when (it.downloadAction.action) {
                        // An insert or update is sent only while its download row still exists.
                        // When the join gives null, the action adds nothing to either list. The
                        // date comes from the action, not from the download.
                        DataBaseAction.INSERT, DataBaseAction.UPDATE -> {
                            // update
                            it.download?.let { download ->
                                updateList.add(
                                    BackupDownloadRequest.Update(
                                        contentId = it.downloadAction.contentId,
                                        downloadQuality = AudioQuality.fromInt(download.quality, AudioQuality.SD).string,
                                        downloadDate = formatUTC(it.downloadAction.date),
                                        upSample = download.isUpSample
                                            ?: download.preferUpSample,
                                        studioMaster = download.isStudioMaster
                                            ?: download.preferStudioMaster,
                                        pending = download.status == 1,
                                    )
                                )
                            }
                        }
                        // NONE is reported the same way as DELETE, so its content id goes into the
                        // deletion list.
                        DataBaseAction.DELETE, DataBaseAction.NONE -> {
                            // delete
                            deletedContentIds.add(it.downloadAction.contentId)
                        }
                    }
                }
                val deviceId = sessionManager.deviceId()
                val disk = fileSize()

                val batchRequest = BackupDownloadRequest(
                    deviceId = deviceId,
                    storage = disk,
                    update = updateList,
                    delete = deletedContentIds
                )
                val response = restoreDownloadRepository.backup(batchRequest)
                // The date of the first action in the list is passed to deleteByDate. On any other
                // result code nothing is removed, so the same actions are read again on the next
                // run.
                if (response.resultCode == 0) {
                    // remove processed records
                    downloadActionDao.deleteByDate(downloadActionDataModelList.first().downloadAction.date)
                }

            } catch (e: Exception) {
                // The exception is only printed. The worker still returns success, so WorkManager
                // does not schedule a retry.
                e.printStackTrace()
            }
            Result.success()
        }
    }

    /**
     * Returns the total size of the content folder as text. The "STORAGE" preference chooses
     * external or internal storage, and any failure while measuring yields "-".
     */
    private fun fileSize(): String {
        return try {
            val useExternalStorage = appConfig.getBoolean("STORAGE", false)
            convertUnit(
                FileUtils.sizeOfDirectory(
                    applicationContext.contentFolder(
                        useExternalStorage
                    )
                )
            )
        } catch (e: java.lang.Exception) {
            "-"
        }
    }

    /**
     * A new formatter is built on each call because SimpleDateFormat keeps mutable state.
     * Locale.US keeps the digits ASCII, and Z writes the offset in a form like +0000.
     */
    private fun formatUTC(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
            .format(date)
    }

    companion object {
        /**
         * Tag used on the log lines for the full-backup decision.
         */
        const val TAG = "BackupDownloadWorker"
    }
}
