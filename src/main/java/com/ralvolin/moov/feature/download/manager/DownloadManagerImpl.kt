/*
 * Tracks offline downloads by reading download rows from the database as a flow and overlaying
 * live progress held in memory; users whose membership type is Zero see an empty map. Status
 * changes update the download table and record a matching DownloadAction in the same transaction.
 * Deleting removes files under the content folder before the rows. New downloads are handed to the
 * work manager provider, and progress updates and downloadList must run off the main thread.
 */
package com.ralvolin.moov.feature.download.manager

import android.content.Context
import android.os.Looper
import android.util.Log
import com.ralvolin.moov.fragment.setting.Setting
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.core.model.download.DownloadDescription
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.DataBaseAction
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadAction
import hk.norrezo.database.model.DownloadContentKey
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.apache.commons.io.FileUtils

class DownloadManagerImpl(
    @ApplicationContext
    val applicationContext: Context,
    private val database: MoovDataBase,
    sessionManager: SessionManagerProvider,
    private val workManager: WorkManagerProvider,
) : DownloadManager {

    /**
     * Holds the one item currently downloading, or null when there is none.
     * updateStatusToDownloaded, updateStatusToNotDownload and deleteDownload reset it to null.
     */
    private val _inProgress = MutableStateFlow<DownloadDescription?>(null)
    override val inProgress: MutableStateFlow<DownloadDescription?>
        get() = _inProgress
    override suspend fun downloaded(): Int = withContext(Dispatchers.IO) {
        database.downloadDao().onlyDownloadedCount()
    }

    override suspend fun total(): Int {
        return withContext(Dispatchers.IO) {
            database.downloadDao().pendingAndDownloadedCount()
        }
    }

    /**
     * Turns each stored row into a description keyed by content id. Rows with a null quality get
     * AudioQuality.HD.value, and if two rows share an id, the later one wins.
     */
    private val _map = database.downloadDao().allFlow().map { downloads ->
        downloads.map { download ->
            DownloadDescription(
                id = download.content.id,
                status = download.status,
                quality = download.quality ?: AudioQuality.HD.value
            )
        }.associateBy { it.id }
    }

    /**
     * Returns the filtered flow with progress merged in. downloadMap below returns the raw rows
     * without either step.
     */
    override fun map(): Flow<HashMap<String, DownloadDescription>> {
        return map
    }

    override val downloadMap: Flow<Map<String, DownloadDescription>>
        get() = _map
    /**
     * Emits again whenever the user, the stored rows or the progress changes. For example, with
     * rows {a} and progress for a at 40%, the entry for a is replaced; progress for an id that has
     * no row is dropped.
     */
    val map: Flow<HashMap<String, DownloadDescription>> = combine(
        sessionManager.userFlow(),
        _map,
        _inProgress
    ) { user, map, description ->
        if (user.moovMembershipType == MembershipType.Zero) {
            // A Zero membership gets an empty map whatever rows are stored.
            HashMap<String, DownloadDescription>()
        } else {
            // only overlay the progress of an item that is already in the download list
            HashMap<String, DownloadDescription>().apply {
                putAll(map)
                if (description != null && get(description.id) != null) {
                    set(description.id, description)
                }
            }
        }
    }

    private fun deletePhysicalFile(file: File?) {
        if (file != null && file.exists()) {
            FileUtils.deleteQuietly(file)
            Log.d(TAG, "clean up > ${file.absolutePath}")
        }
    }

    /**
     * Throws IllegalArgumentException on the main looper; both callers in this class catch it and
     * fall back.
     */
    private fun requireNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalArgumentException("must not run on main thread")
        }
    }

    override fun onDownloadProgressUpdate(id: String, count: Int, total: Int, quality: Int) {
        try {
            requireNotMainThread()
            // For example, count 3 of total 12 gives 25.0. Float division by a zero total gives
            // NaN or Infinity rather than throwing.
            val float = (count.toFloat() / total.toFloat()) * 100
            // Replaces any earlier value, so only the most recent item shows progress.
            _inProgress.value = DownloadDescription(
                id = id,
                status = 3,
                progress = float,
                quality = quality
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override suspend fun updateStatusToDownloaded(download: Any) {
        // Throws IllegalArgumentException for anything that is not a Download.
        require(download is Download)
        // Clears progress first so the merged map shows the stored row instead of the stale
        // in-flight entry.
        _inProgress.value = null
        withContext(Dispatchers.IO) {
            with(database) {
                // The row update and its UPDATE action commit or fail together.
                runInTransaction {
                    with(downloadDao()) {
                        update(download)
                    }
                    downloadActionDao()
                        .insert(DownloadAction(contentId = download.content.id, action = DataBaseAction.UPDATE))
                }
            }
        }
    }

    override suspend fun updateStatusToNotDownload(id: String) {
        _inProgress.value = null
        withContext(Dispatchers.IO) {
            with(database) {
                runInTransaction {
                    // Only the row is removed and a DELETE action logged; no file is deleted here.
                    downloadDao().delete(key = DownloadContentKey(id = id))
                    downloadActionDao()
                        .insert(DownloadAction(contentId = id, action = DataBaseAction.DELETE))
                }
            }
        }
    }

    override suspend fun deleteDownload(all: Boolean) {
        withContext(Dispatchers.IO) {

            try {
                _inProgress.value = null

                // Removes both the SD card and internal content folders, then every row; this
                // branch records no DownloadAction.
                if (all) {
                    deletePhysicalFile(applicationContext.contentFolder(isSDCard = true))
                    deletePhysicalFile(applicationContext.contentFolder(isSDCard = false))
                    database.downloadDao().deleteAll()
                } else {
                    // Otherwise works through the queued pending deletions one id at a time, so
                    // one failure does not stop the rest.
                    database.pendingDeleteDownload().all().map { it.contentId }
                        .forEach { contentId ->
                            try {
                                // The file path uses the folder for the current Setting.isSDCard()
                                // choice, with the content id as the file name.
                                deletePhysicalFile(
                                    File(
                                        applicationContext.contentFolder(
                                            isSDCard = Setting.isSDCard()
                                        ),
                                        contentId
                                    )
                                )

                                with(database) {
                                    // Removing the pending entry in the same transaction means a
                                    // failed item stays queued for a later call.
                                    runInTransaction {
                                        downloadDao().delete(key = DownloadContentKey(id = contentId))
                                        downloadActionDao()
                                            .insert(DownloadAction(contentId = contentId, action = DataBaseAction.DELETE))
                                        pendingDeleteDownload().deleteById(id = contentId)
                                    }
                                }
                            } catch (exception: Exception) {
                                // FileNotFoundException is ignored silently, other errors are
                                // printed, and the loop goes on either way.
                                if (exception !is FileNotFoundException) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun download(
        ids: List<String>,
        quality: Int?,
        preferStudioMaster: Boolean?,
        preferUpSample: Boolean?
    ) {
        // Builds one queue action per id, all sharing the same quality and preference flags; null
        // values are passed through unchanged.
        val params = ids.map {
            AddToDownloadQueueParams.Action(
                it,
                quality,
                preferStudioMaster,
                preferUpSample
            )
        }
        workManager.addToDownloadQueue(params)
    }

    override suspend fun fail(download: Any) {
        require(download is Download)
        withContext(Dispatchers.IO) {
            with(database.downloadDao()) {
                // Writes a copy with the count raised by one, for example 2 becomes 3.
                update(download.copy(failedTimes = download.failedTimes.plus(1)))
            }
        }
    }

    override suspend fun resetFailed() {
        withContext(Dispatchers.IO) {
            with(database.downloadDao()) {
                // Sets failedTimes back to 0 on every row that failed() returns and writes them
                // all back in one batch insert-or-replace.
                val downloads = failed().map { item ->
                    item.copy(failedTimes = 0)
                }
                batchInsertOrReplace(downloads)
            }
        }
    }

    override suspend fun nextDownloadItem(): Download? = withContext(Dispatchers.IO) {
        database.downloadDao().first(1)
    }

    override val downloadList: List<Download>
        get() = try {
            requireNotMainThread()
            database.downloadDao().listOfDownload(1, 2)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

    companion object {
        const val TAG = "DownloadManagerImpl"
    }
}
