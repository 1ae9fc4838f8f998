package hk.norrezo.feature.sync

import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams

/** Records the cloud sync requests (their deleteOnly flag); the other work is not scheduled. */
class RecordingWorkManager : WorkManagerProvider {
    /**
     * Holds one entry per cloudSync call, in call order: true for a delete-only request, false
     * otherwise.
     */
    val syncRequests = mutableListOf<Boolean>()

    /**
     * Every other request does nothing, so sync tests run without scheduling real work.
     */
    override fun autoLogin(source: String) = Unit
    override fun updatePlayHistory() = Unit
    override fun fetchBadges() = Unit
    override fun submitPlayLog(submitToMTG: Boolean, submitToAWS: Boolean) = Unit
    override fun logout() = Unit
    override fun fullBackupDownload() = Unit
    override fun backupPlayHistory() = Unit
    override fun contentPatch() = Unit
    override fun switchUser() = Unit
    /**
     * In SyncManagerTest, update leads to false here and delete leads to true.
     */
    override fun cloudSync(deleteOnly: Boolean) {
        syncRequests += deleteOnly
    }
    override suspend fun syncProfile(key: Key, oldJson: String?, newJson: String?) = Unit
    override suspend fun deleteDownloadByIds(ids: List<String>) = Unit
    override fun addToDownloadQueue(
        actions: List<AddToDownloadQueueParams.Action>,
        allowAutoDelete: Boolean,
        policy: String,
    ) = Unit
}
