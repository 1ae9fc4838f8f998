/*
 * Turns app-level requests such as logout, cloud sync, play-log upload and download changes into
 * WorkManager jobs, through a WorkManagerProvider built as an anonymous object. Each method gets
 * the WorkManager for the application context and enqueues work under a fixed unique name. The
 * policy decides what happens when work with that name is still pending: KEEP ignores the new
 * request, REPLACE cancels the old one, and APPEND_OR_REPLACE runs the new work after the old. The
 * two suspend methods first write pending rows to MoovDataBase on the IO dispatcher and only then
 * enqueue their worker. Apart from the database, the only state the methods share is these unique
 * work names.
 */
package com.ralvolin.moov.di

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.feature.account.worker.LogoutWorker
import com.ralvolin.moov.feature.account.worker.SwitchUserWorker
import com.ralvolin.moov.feature.download.worker.AddToDownloadQueueWorker
import com.ralvolin.moov.feature.download.worker.BackupDownloadWorker
import com.ralvolin.moov.feature.download.worker.DeleteDownloadWorker
import com.ralvolin.moov.job.common.SyncProfileWorker
import com.ralvolin.moov.job.history.UploadHistoryWorker
import com.ralvolin.moov.job.session.AutoLoginWorker
import com.ralvolin.moov.job.startup.ContentPatchWorker
import com.ralvolin.moov.job.startup.GetAllBadgeWorker
import com.ralvolin.moov.job.startup.PlayLogWorker
import com.ralvolin.moov.job.startup.PlayLogsWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.PendingDeleteDownload
import hk.norrezo.database.model.SyncProfile
import hk.norrezo.feature.job.cloudsync.SyncWorker
import hk.norrezo.feature.job.common.UpdateProductsWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Module to provide WorkManagerProvider
 */
@Module
@InstallIn(SingletonComponent::class)
class WorkerModule {
    /**
     * The method has no scope annotation, so Dagger builds a new provider object for each
     * injection. The objects still share state, because WorkManager and the database are app-wide.
     */
    @Provides
    fun provideWorkManagerProvider(
        @ApplicationContext applicationContext: Context,
        database: MoovDataBase,
    ): WorkManagerProvider = object : WorkManagerProvider {
        // Both jobs are enqueued under different unique names and are not chained, so WorkManager
        // does not order the play_logs backup against the logout.
        override fun logout() {
            with(WorkManager.getInstance(applicationContext)) {
                // backup play_logs before logout
                enqueueUniqueWork(
                    "play_logs",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<PlayLogsWorker>().build(),
                )
                // With REPLACE, a repeated logout cancels any pending or running LogoutWorker and
                // starts a new one.
                enqueueUniqueWork(
                    "logout",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<LogoutWorker>().build(),
                )
            }
        }

        override fun autoLogin(source: String) {
            // REPLACE means only the latest call survives, so its source value is the one the
            // worker receives under the key "source".
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "auto_login",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<AutoLoginWorker>()
                    .setInputData(
                        Data.Builder()
                            .putString("source", source)
                            .build(),
                    )
                    .build(),
            )
        }

        override fun contentPatch() {
            // With KEEP, a call made while a content patch is still pending or running is dropped.
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "content_patch",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<ContentPatchWorker>().build(),
            )
        }

        // The two flags act independently. If both are false nothing is enqueued, and if both are
        // true two unrelated jobs are enqueued.
        override fun submitPlayLog(
            submitToMTG: Boolean,
            submitToAWS: Boolean,
        ) {
            // submit play_log to MTG
            if (submitToMTG) {
                WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                    "play_log",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<PlayLogWorker>().build(),
                )
            }

            // backup play_log
            if (submitToAWS) {
                // This job shares the name play_logs with logout(), so under KEEP a call from
                // either method is ignored while one of them is still pending.
                WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                    "play_logs",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<PlayLogsWorker>().build(),
                )
            }
        }

        override fun switchUser() {
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "switch_user",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<SwitchUserWorker>().build(),
            )
        }

        override fun fetchBadges() {
            // The job repeats every day. UPDATE keeps an existing schedule rather than adding a
            // second periodic job, so calling this at each startup does not duplicate it.
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                "get_all_badge",
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<GetAllBadgeWorker>(1, TimeUnit.DAYS).build(),
            )
        }

        override fun cloudSync(deleteOnly: Boolean) {
            val wm = WorkManager.getInstance(applicationContext)

            // beginUniqueWork only builds a continuation, and nothing runs until enqueue() is
            // called below. APPEND_OR_REPLACE queues this chain after a pending cloud_sync_v3
            // chain, but replaces it if that chain has failed or been cancelled, so the new chain
            // does not inherit the failure.
            val workRequest = wm.beginUniqueWork(
                "cloud_sync_v3",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<SyncWorker>().build(),
            )

            // When deleteOnly is true only SyncWorker runs. Otherwise the chain is SyncWorker,
            // then SyncProfileWorker, then UpdateProductsWorker. Each step starts only after the
            // previous one succeeds, so a failure skips the rest.
            if (deleteOnly) {
                workRequest.enqueue()
            } else {
                workRequest
                    .then(OneTimeWorkRequestBuilder<SyncProfileWorker>().build())
                    .then(OneTimeWorkRequestBuilder<UpdateProductsWorker>().build())
                    .enqueue()
            }
        }

        override fun backupPlayHistory() {
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "upload_history",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<UploadHistoryWorker>().build(),
            )
        }

        override fun updatePlayHistory() {
        }

        override fun fullBackupDownload() {
            // The input flag full_backup is true here, while the delete_download chain runs the
            // same worker with false. The two use different unique names, so they are not ordered
            // against each other.
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "full_backup_download",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<BackupDownloadWorker>()
                    .setInputData(
                        Data.Builder()
                            .putBoolean("full_backup", true)
                            .build(),
                    )
                    .build(),
            )
        }

        // cancelAllWorkByTag stops every job tagged DownloadWorker, whatever its unique name.
        // Because withContext suspends until the insert returns, the pending-delete rows are
        // written before the delete chain is enqueued. If the insert throws, the exception is
        // printed and the chain is still enqueued.
        override suspend fun deleteDownloadByIds(ids: List<String>) {
            // 1. cancel all current work
            WorkManager.getInstance(applicationContext).cancelAllWorkByTag("DownloadWorker")
            // 2. add pending delete ids
            withContext(Dispatchers.IO) {
                try {
                    // The ids are deduplicated first, so ["a", "a", "b"] inserts two rows. An
                    // empty list passes zero rows to the vararg insert.
                    database.pendingDeleteDownload().insert(
                        *ids.distinct()
                            .map {
                                PendingDeleteDownload(contentId = it)
                            }
                            .toTypedArray(),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 3. start delete download + backup download queue
            val wr = WorkManager.getInstance(applicationContext)
                .beginUniqueWork(
                    "delete_download",
                    ExistingWorkPolicy.REPLACE,
                    // delete downloads
                    OneTimeWorkRequestBuilder<DeleteDownloadWorker>().build(),
                )
                .then(
                    OneTimeWorkRequestBuilder<BackupDownloadWorker>()
                        .setInputData(
                            Data.Builder()
                                .putBoolean("full_backup", false)
                                .build(),
                        )
                        .build(),
                ).enqueue()
        }

        // Actions are split into groups of 20, and each group becomes one worker request. For
        // example, 45 actions give three requests holding 20, 20 and 5 actions, and all of them
        // are enqueued under one unique name.
        override fun addToDownloadQueue(
            actions: List<AddToDownloadQueueParams.Action>,
            allowAutoDelete: Boolean,
            policy: String,
        ) {
            val wm = WorkManager.getInstance(applicationContext)

            val workRequest = wm.enqueueUniqueWork(
                "add_to_download_queue",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                // add to download queue in chunks of 20 actions
                actions
                    .chunked(20)
                    .map {
                        // The TypeToken records the full List<Action> type, so Gson serializes
                        // each element as an Action. The JSON string is passed as input data,
                        // which WorkManager limits in size. Splitting into groups limits each
                        // payload to at most 20 actions.
                        val typeToken = object : TypeToken<List<AddToDownloadQueueParams.Action>>() {}.type
                        val json = Gson().toJson(it, typeToken)
                        OneTimeWorkRequestBuilder<AddToDownloadQueueWorker>()
                            .setInputData(
                                Data.Builder()
                                    .putString("KEY_ACTIONS", json)
                                    .putBoolean("KEY_ALLOW_AUTO_DELETE", allowAutoDelete)
                                    .putString("KEY_REPLACE", policy)
                                    .build(),
                            )
                            .build()
                    },
            )
        }

        // A null oldJson or newJson is stored as an empty string. The row is inserted before the
        // worker is enqueued. If the insert throws, the exception is printed and the work is
        // enqueued anyway.
        override suspend fun syncProfile(key: Key, oldJson: String?, newJson: String?) {
            // 1. add pending sync profile
            withContext(Dispatchers.IO) {
                try {
                    database.syncProfileDao().insert(
                        SyncProfile(
                            profile = key,
                            oldJson = oldJson ?: "",
                            newJson = newJson ?: "",
                        ),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 2. start sync profile work
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "sync_profile",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<SyncProfileWorker>().build(),
            )
        }
    }
}
