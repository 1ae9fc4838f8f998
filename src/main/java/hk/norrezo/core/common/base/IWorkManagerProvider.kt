/*
 * Collects entry points for background work: download queue control, backups, content and metadata
 * refreshes, login and account changes, timers and cloud sync. Only deleteDownloadByIds and
 * syncProfile are suspending functions.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.Key

interface IWorkManagerProvider {

    /**
     * Unless the caller passes other values, allowAutoDelete is off and policy is "default".
     */
    fun addToDownloadQueue(actions: List<AddToDownloadQueueParams.Action>, allowAutoDelete: Boolean = false, policy: String = "default")

    fun autoDownload(key: Key, enable: Boolean)

    fun startDownload()

    fun stopDownload()

    suspend fun deleteDownloadByIds(ids: List<String>)

    fun deleteAllDownload()

    fun backupDownload()

    fun fullBackupDownload()

    fun backupPlayHistory()

    fun backupPlayLog()

    fun moveToDownload()

    fun fetchSensitiveWords()

    fun fetchBadges()

    fun fetchPopups()

    fun autoLogin(source: String)

    fun logout()

    fun updateBookmarkContent(key: Key)

    fun switchUser()

    fun renewBookmarkContent()

    fun updatePlayHistory()

    /**
     * oldJson and newJson default to null, so a call may pass only the key.
     */
    suspend fun syncProfile(key: Key, oldJson: String? = null, newJson: String? = null)

    fun startTimer(second: Long)

    fun stopTimer()

    fun fetchProducts(ids: List<String>)

    fun contentPatch()

    fun updateArtists()

    fun updateAlbums()

    fun updateConcerts()

    fun updatePlaylists()

    fun updateProducts()

    fun cloudSync(deleteOnly: Boolean = false)
}
