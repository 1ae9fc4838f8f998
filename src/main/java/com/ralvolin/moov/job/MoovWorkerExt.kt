/*
 * Enqueues and cancels background jobs with WorkManager, keyed by a MoovWorker value. The first
 * overload submits requests the caller has already built as unique work, falling back to the
 * worker's own name and default policy. The vararg overload builds the requests itself by matching
 * each MoovWorker subtype to a worker class's buildRequest. It then enqueues either a single
 * request or, for continuation-style workers, a chained sequence. Cancellation goes by tag rather
 * than by unique work name.
 */
package com.ralvolin.moov.job

import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralvolin.moov.feature.account.worker.LogoutWorker
import com.ralvolin.moov.feature.account.worker.SwitchUserWorker
import com.ralvolin.moov.feature.download.worker.AutoDownloadParams
import com.ralvolin.moov.feature.download.worker.AutoDownloadWorker
import com.ralvolin.moov.feature.download.worker.BackupDownloadWorker
import com.ralvolin.moov.feature.download.worker.MoveToDownloadWorker
import com.ralvolin.moov.feature.download.worker.UnDownloadWorker
import com.ralvolin.moov.job.cloudsync.SyncWorker
import com.ralvolin.moov.job.common.InsertContentMemoryCacheWorker
import com.ralvolin.moov.job.common.RenewBookmarkContentWorker
import com.ralvolin.moov.job.common.RenewContentWorker
import com.ralvolin.moov.job.common.SyncProfileWorker
import com.ralvolin.moov.job.download.DownloadWorker
import com.ralvolin.moov.job.session.AutoLoginWorker
import com.ralvolin.moov.job.startup.ContentPatchWorker
import com.ralvolin.moov.job.startup.PlayLogWorker
import com.ralvolin.moov.job.vote.VoteInfoWorker
import hk.norrezo.core.common.base.MoovWorker
import hk.norrezo.core.common.base.MoovWorker.AutoDownload
import hk.norrezo.core.common.base.MoovWorker.AutoLogin
import hk.norrezo.core.common.base.MoovWorker.BackupDownload
import hk.norrezo.core.common.base.MoovWorker.BackupMemoryCache
import hk.norrezo.core.common.base.MoovWorker.CloudSync
import hk.norrezo.core.common.base.MoovWorker.ContentPatch
import hk.norrezo.core.common.base.MoovWorker.Download
import hk.norrezo.core.common.base.MoovWorker.FullBackupDownload
import hk.norrezo.core.common.base.MoovWorker.Logout
import hk.norrezo.core.common.base.MoovWorker.MoveToDownload
import hk.norrezo.core.common.base.MoovWorker.PlayLog
import hk.norrezo.core.common.base.MoovWorker.RenewBookmarkContent
import hk.norrezo.core.common.base.MoovWorker.RenewContent
import hk.norrezo.core.common.base.MoovWorker.SwitchUser
import hk.norrezo.core.common.base.MoovWorker.SyncProfile
import hk.norrezo.core.common.base.MoovWorker.UnDownloadAll
import hk.norrezo.core.common.base.MoovWorker.VoteInfo

/**
 * Enqueues the given requests as one unique-work batch. A null name falls back to worker.name and
 * a null policy to worker.defaultWorkPolicy, so passing a custom name lets batches of the same
 * worker sit under different unique names.
 */
fun Context.enqueueMoovWorker(
    worker: MoovWorker,
    name: String? = null,
    workPolicy: ExistingWorkPolicy? = null,
    request: List<OneTimeWorkRequest>
) {
    WorkManager
        .getInstance(this)
        .enqueueUniqueWork(
            name ?: worker.name,
            workPolicy ?: worker.defaultWorkPolicy,
            request
        )
}

fun Context.enqueueMoovWorker(vararg worker: MoovWorker) {
    // Logs all requested names, joined by commas, before any is enqueued, so the log line appears
    // even if a later worker fails.
    Log.i("MoovWorker", "enqueue ${worker.joinToString(",") { it.name }}")
    // Each worker is handled in its own try block. An unsupported subtype or a WorkManager error
    // is printed, and the loop moves on to the next worker.
    worker.forEach { moovWorker ->
        try {
            WorkManager
                .getInstance(this)
                .apply {
                    // Workers flagged with workContinuation need a chain of requests rather than
                    // one. CloudSync is the only such case handled here; any other flagged worker
                    // throws and is caught below.
                    if (moovWorker.workContinuation) {
                        when (moovWorker) {
                            is CloudSync -> {
                                // The chain runs SyncWorker, then SyncProfileWorker, then
                                // RenewContentWorker, each starting only after the previous one
                                // succeeds. All three sit under CloudSync's unique name, so the
                                // default policy applies to the whole chain.
                                beginUniqueWork(
                                    moovWorker.name,
                                    moovWorker.defaultWorkPolicy,
                                    SyncWorker.buildRequest()
                                ).then(SyncProfileWorker.buildRequest())
                                    .then(RenewContentWorker.buildRequest())
                                    .enqueue()
                            }

                            else -> throw IllegalStateException("not implement")
                        }
                    } else {
                        // Single-request workers map one-to-one onto a builder. Subtypes that
                        // carry data pass it through: RenewContent and BackupMemoryCache forward
                        // their ids, AutoDownload wraps key and enable in AutoDownloadParams, and
                        // FullBackupDownload reuses BackupDownloadWorker with true.
                        enqueueUniqueWork(
                            moovWorker.name,
                            moovWorker.defaultWorkPolicy,
                            when (moovWorker) {
                                is RenewBookmarkContent -> RenewBookmarkContentWorker.buildRequest()
                                is SyncProfile -> SyncProfileWorker.buildRequest()
                                is RenewContent -> RenewContentWorker.buildRequest(moovWorker.ids)
                                is ContentPatch -> ContentPatchWorker.buildRequest()
                                is Download -> DownloadWorker.buildRequest()
                                is FullBackupDownload -> BackupDownloadWorker.buildRequest(true)
                                is BackupDownload -> BackupDownloadWorker.buildRequest()
                                is UnDownloadAll -> UnDownloadWorker.buildRequest()
                                is AutoDownload -> AutoDownloadWorker.buildRequest(AutoDownloadParams(moovWorker.key, moovWorker.enable))
                                is SwitchUser -> SwitchUserWorker.buildRequest()
                                is BackupMemoryCache -> InsertContentMemoryCacheWorker.buildRequest(moovWorker.ids)
                                is MoveToDownload -> MoveToDownloadWorker.buildRequest()
                                is VoteInfo -> VoteInfoWorker.buildRequest()
                                is PlayLog -> PlayLogWorker.buildRequest()
                                is AutoLogin -> AutoLoginWorker.buildRequest(moovWorker.source)
                                is Logout -> LogoutWorker.buildRequest()
                                else -> throw IllegalStateException("not implement")
                            }
                        )
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Cancels by tag, not by unique work name, so it only reaches requests that were built with a tag
 * equal to worker.name.
 */
fun Context.cancelMoovWorker(worker: MoovWorker) {
    WorkManager
        .getInstance(this)
        .cancelAllWorkByTag(worker.name)
}
