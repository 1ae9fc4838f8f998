/*
 * Lists background jobs as a sealed hierarchy. Each entry carries a WorkManager unique-work name,
 * a default ExistingWorkPolicy and a continuation flag; all 21 names are distinct.
 */
package hk.norrezo.core.common.base

import androidx.work.ExistingWorkPolicy
import hk.norrezo.core.model.Key

sealed class MoovWorker(
    val name: String,
    val defaultWorkPolicy: ExistingWorkPolicy,
    val workContinuation: Boolean = false
) {
    /**
     * With KEEP, enqueuing "content_patch" again while one is still pending or running leaves the
     * existing work and drops the new one.
     */
    object ContentPatch : MoovWorker("content_patch", ExistingWorkPolicy.KEEP)
    object VoteInfo : MoovWorker("vote_info", ExistingWorkPolicy.REPLACE)
    object Download : MoovWorker("download", ExistingWorkPolicy.KEEP)
    object MoveToDownload : MoovWorker("move_to_download", ExistingWorkPolicy.KEEP)
    object AddToDownloadQueue : MoovWorker("add_to_download_queue", ExistingWorkPolicy.KEEP)
    /**
     * APPEND_OR_REPLACE chains new work after existing work of the same name, but starts a fresh
     * chain if the earlier work failed or was cancelled.
     */
    object BackupDownload : MoovWorker("backup_download", ExistingWorkPolicy.APPEND_OR_REPLACE)
    object FullBackupDownload :
        MoovWorker("full_backup_download", ExistingWorkPolicy.APPEND_OR_REPLACE)

    /**
     * Every instance shares "auto_download", so requests for different keys chain one after
     * another rather than running in parallel.
     */
    class AutoDownload(val key: Key, val enable: Boolean) :
        MoovWorker("auto_download", ExistingWorkPolicy.APPEND_OR_REPLACE)

    object UnDownload : MoovWorker("un_download", ExistingWorkPolicy.REPLACE)
    object UnDownloadAll : MoovWorker("un_download_all", ExistingWorkPolicy.REPLACE)

    /**
     * With plain APPEND, if earlier work of this name failed or was cancelled, the appended work
     * is failed or cancelled too.
     */
    data class BackupMemoryCache(val ids: List<String>) :
        MoovWorker("insert_memory_cache_content", ExistingWorkPolicy.APPEND)

    /**
     * This is the only worker constructed with workContinuation set to true.
     */
    object CloudSync : MoovWorker("cloud_sync_v3", ExistingWorkPolicy.APPEND_OR_REPLACE, true)
    object SyncProfile : MoovWorker("sync_profile", ExistingWorkPolicy.APPEND_OR_REPLACE)
    object Timer : MoovWorker("timer", ExistingWorkPolicy.REPLACE)
    object SwitchUser : MoovWorker("switch_user", ExistingWorkPolicy.REPLACE)

    data class AutoLogin(val source: String) : MoovWorker("auto_login", ExistingWorkPolicy.KEEP)

    object RenewProfileHistory : MoovWorker("profile_history", ExistingWorkPolicy.REPLACE)
    /**
     * ids defaults to empty, and data-class equality compares the ids list.
     */
    data class RenewContent(val ids: List<String> = emptyList()) :
        MoovWorker("renew_content", ExistingWorkPolicy.KEEP)

    object RenewBookmarkContent :
        MoovWorker("renew_bookmark_content", ExistingWorkPolicy.REPLACE)

    object PlayLog : MoovWorker("play_log", ExistingWorkPolicy.KEEP)
    /**
     * REPLACE cancels any pending or running "logout" work before the new one is enqueued.
     */
    object Logout : MoovWorker("logout", ExistingWorkPolicy.REPLACE)
}
