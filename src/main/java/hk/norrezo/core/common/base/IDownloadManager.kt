/*
 * Declares the contract of a download manager. Callers start downloads by id, with optional
 * quality and preference flags, and step through queued items. They mark items failed, downloaded
 * or not downloaded, and watch progress and per-id DownloadDescription maps as flows. Items are
 * typed Any, so each implementation picks its own record type.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.download.DownloadDescription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface IDownloadManager {

    fun map(): Flow<HashMap<String, DownloadDescription>>

    suspend fun fail(download: Any)

    suspend fun nextDownloadItem(): Any?

    suspend fun downloaded(): Int

    suspend fun total(): Int

    suspend fun resetFailed()

    suspend fun updateStatusToDownloaded(download: Any)

    fun download(ids: List<String>, quality: Int? = null, preferStudioMaster: Boolean? = null, preferUpSample: Boolean? = null)

    fun onDownloadProgressUpdate(id: String, count: Int, total: Int, quality: Int)

    suspend fun updateStatusToNotDownload(id: String)

    val inProgress: MutableStateFlow<DownloadDescription?>

    val downloadMap: Flow<Map<String, DownloadDescription>>

    val downloadList: List<Any>

    suspend fun deleteDownload(all: Boolean = false)
}
