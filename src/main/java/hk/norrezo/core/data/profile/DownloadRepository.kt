/*
 * Wraps the download tables of the database, running every query and write on the IO dispatcher.
 * Completion and removal also append a DownloadAction record, UPDATE or DELETE, keyed by the
 * content id, so the action log follows those changes. Completion does both writes in one
 * transaction. Failure handling raises a per-row counter, and resetFailed sets it back to zero.
 */
package hk.norrezo.core.data.profile

import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.DataBaseAction
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadAction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DownloadRepository @Inject constructor(
    private val moovDataBase: MoovDataBase
) {
    fun flow(id: String): Flow<Boolean> {
        // Emits true while the "ADO" key lookup for this id returns a row, and false when it
        // returns null.
        return moovDataBase.downloadDao().keyFlow("ADO", id).map { it != null }
    }

    suspend fun completeDownload(download: Download) {
        withContext(Dispatchers.IO) {
            moovDataBase.runInTransaction {
                moovDataBase.downloadDao().update(download)
                moovDataBase.downloadActionDao().insert(
                    DownloadAction(download.content.id, action = DataBaseAction.UPDATE)
                )
            }
        }
    }

    suspend fun resetFailed() {
        withContext(Dispatchers.IO) {
            // Sets the failure count of every failed row to zero and writes them back in one
            // batch.
            moovDataBase.downloadDao().failed().map {
                it.copy(failedTimes = 0)
            }.let {
                moovDataBase.downloadDao().batchInsertOrReplace(it)
            }
        }
    }

    suspend fun fail(download: Download) {
        withContext(Dispatchers.IO) {
            // Saves a copy with the failure counter raised by one, so 2 becomes 3; other fields
            // are written as passed in.
            moovDataBase.downloadDao().update(download.copy(failedTimes = download.failedTimes + 1))
        }
    }

    suspend fun nextDownloadItem(): Download? {
        return withContext(Dispatchers.IO) {
            // Returns what the DAO's first(1) query yields, or null when it finds no row.
            moovDataBase.downloadDao().first(1)
        }
    }

    suspend fun removeDownloadItem(download: Download) {
        withContext(Dispatchers.IO) {
            moovDataBase.downloadDao().delete(download)
            moovDataBase.downloadActionDao().insert(
                DownloadAction(download.content.id, action = DataBaseAction.DELETE)
            )
        }
    }

    suspend fun total(): Int {
        return withContext(Dispatchers.IO) {
            moovDataBase.downloadDao().pendingAndDownloadedCount()
        }
    }

    suspend fun downloaded(): Int {
        return withContext(Dispatchers.IO) {
            moovDataBase.downloadDao().onlyDownloadedCount()
        }
    }
}
