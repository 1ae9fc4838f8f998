/*
 * Contract for starting background jobs covering login, play history, logging, backups, sync and
 * the download queue. syncProfile and deleteDownloadByIds are suspending, so they must be called
 * from a coroutine.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams

interface WorkManagerProvider {

    fun autoLogin(source: String)

    fun updatePlayHistory()

    fun fetchBadges()

    /**
     * Both destinations default to false, so a call with no arguments requests neither.
     */
    fun submitPlayLog(
        submitToMTG: Boolean = false,
        submitToAWS: Boolean = false
    )

    fun logout()

    fun fullBackupDownload()

    fun backupPlayHistory()

    fun contentPatch()

    fun switchUser()

    fun cloudSync(deleteOnly: Boolean = false)

    suspend fun syncProfile(
        key: Key,
        oldJson: String? = null,
        newJson: String? = null
    )

    suspend fun deleteDownloadByIds(
        ids: List<String>
    )

    fun addToDownloadQueue(
        actions: List<AddToDownloadQueueParams.Action>,
        allowAutoDelete: Boolean = false,
        policy: String = "default"
    )
}
