/*
 * Persists downloads and, inside the same transaction, appends a DownloadAction row for each
 * download whose status calls for one. This keeps stored downloads and their action records in
 * step. Reads go straight to the download DAO, either by key type and id or by status.
 */
package hk.norrezo.database.repo

import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.DataBaseAction
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadAction

class DownloadRepository(private val moovDataBase: MoovDataBase) {

    /**
     * Both DAOs are obtained from the database once, on first use, and reused afterwards.
     */
    private val downloadDao by lazy { moovDataBase.downloadDao() }
    private val downloadActionDao by lazy { moovDataBase.downloadActionDao() }

    fun getDownload(key: Key): Download? = downloadDao.get(key.type, key.id)

    fun insert(downloads: List<Download>) {
        // Because all writes run in one transaction, an exception on any item rolls back every
        // download and action written so far for this list.
        moovDataBase.runInTransaction {
            downloads.forEach { download ->
                downloadDao.insertOrReplace(download)
                // Status 1 and 2 record an insert action, status 5 a delete action
                when (download.status) {
                    // Statuses matching neither branch update the download row only and leave no
                    // action record.
                    DownloadStatus.PENDING, DownloadStatus.DOWNLOADED -> {
                        downloadActionDao.insert(
                            DownloadAction(
                                contentId = download.content.id,
                                action = DataBaseAction.INSERT
                            )
                        )
                    }
                    5 -> {
                        downloadActionDao.insert(
                            DownloadAction(
                                contentId = download.content.id,
                                action = DataBaseAction.DELETE
                            )
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Returns only downloads whose status is PENDING or DOWNLOADED, as filtered by the DAO query.
     */
    fun listOfDownload(): List<Download> = downloadDao.listOfDownload(DownloadStatus.PENDING, DownloadStatus.DOWNLOADED)
}
