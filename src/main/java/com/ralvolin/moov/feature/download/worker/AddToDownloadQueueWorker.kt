/*
 * Background job that turns a JSON list of download actions into queued download rows. doWork
 * reads the actions, the replace policy and the auto-delete flag from input data, and it reads the
 * user's preferences once. It then stops the download use case, writes the rows in one
 * transaction, and calls backup and start. Any exception ends in Result.failure, which WorkManager
 * does not retry.
 */
package com.ralvolin.moov.feature.download.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.DataBaseAction
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadAction
import hk.norrezo.domain.download.DownloadWorkerUseCase
import hk.norrezo.feature.setting.DownloadPreferencesManager
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@HiltWorker
class AddToDownloadQueueWorker @AssistedInject constructor(
    @Assisted
    applicationContext: Context,
    @Assisted
    workerParameters: WorkerParameters,
    private val moovDataBase: MoovDataBase,
    private val sessionManager: SessionManagerProvider,
    private val downloadPreferencesManager: DownloadPreferencesManager,
    private val downloadWorkerUseCase: DownloadWorkerUseCase,
) : CoroutineWorker(applicationContext, workerParameters) {

    /**
     * If KEY_ACTIONS is absent, Gson returns null and the first use of the list throws, which the
     * catch turns into failure.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val actionsStringify = inputData.getString(KEY_ACTIONS)
            val allowAutoDelete = inputData.getBoolean(KEY_ALLOW_AUTO_DELETE, false)
            val replacePolicy = inputData.getString(KEY_POLICY)
            val actionsParsed =
                Gson().fromJson<List<AddToDownloadQueueParams.Action>>(
                    actionsStringify,
                    object : TypeToken<List<AddToDownloadQueueParams.Action>>() {}.type
                )
            // Example: with policy "skip", actions A, B and C, and a table already holding B and
            // C, only A remains. Any other policy value, or none, keeps all three.
            val actions = when (replacePolicy) {
                // skip actions whose content is already in the download table
                "skip" -> {
                    val downloads = moovDataBase.downloadDao().all()
                        .associateBy { it.content.id }
                    actionsParsed.filter { !downloads.containsKey(it.id) }
                }

                else -> actionsParsed
            }
            // Also reached when "skip" filtered out every action.
            if (actions.isEmpty()) {
                throw (IllegalArgumentException("no download action"))
            }
            // first() takes each preference's current value once, so later changes do not affect
            // this batch. These values fill only the fields an action leaves null.
            val preferQuality = downloadPreferencesManager.qualityFlow.first()
            val isPreferUpSample = downloadPreferencesManager.preferUpSampleFlow.first()
            val isPreferStudioMaster = downloadPreferencesManager.preferStudioMasterFlow.first()
            Log.e("AddToDownloadQueueWorker", "preferQuality=${preferQuality}, isPreferUpSample=${isPreferUpSample}, isPreferStudioMaster=${isPreferStudioMaster}")

            // If the transaction throws, the backup and start calls are skipped and the worker
            // fails.
            downloadWorkerUseCase("stop")
            val date = Calendar.getInstance().time
            // Room commits all rows together, or rolls every insert back if one throws.
            moovDataBase.runInTransaction {
                insertDownloads(
                    actions,
                    preferQuality,
                    isPreferStudioMaster,
                    isPreferUpSample,
                    date,
                    allowAutoDelete
                )
            }
            downloadWorkerUseCase("backup")
            downloadWorkerUseCase("start")
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    /**
     * isPreferSm receives the studio-master preference and isPreferStudio the up-sample one. An
     * action's own non-null value wins: quality null with preferQuality 2 stores 2.
     */
    private fun insertDownloads(
        actions: List<AddToDownloadQueueParams.Action>,
        preferQuality: Int,
        isPreferSm: Boolean,
        isPreferStudio: Boolean,
        date: Date,
        allowAutoDelete: Boolean
    ) {
        // Every row gets the same date, so a batch shares one createdAt.
        actions.forEach { action ->
            val download = Download(
                content = Key("ADO", action.id),
                userId = sessionManager.userId(),
                preferQuality = action.quality ?: preferQuality,
                preferStudioMaster = action.preferStudioMaster ?: isPreferSm,
                preferUpSample = action.preferUpSample ?: isPreferStudio,
                createdAt = date,
                status = 1,
                allowAutoDelete = if (!allowAutoDelete) 1 else 0
            )
            Log.e("AddToDownloadQueueWorker", "download=${download}")
            // The key's id is the action id, which is what the "skip" filter compares.
            moovDataBase.downloadDao().insertOrReplace(download)
            moovDataBase.downloadActionDao().insert(DownloadAction(action.id, action = DataBaseAction.INSERT))
        }
    }

    /**
     * The policy is read under the string "KEY_REPLACE", and only the value "skip" changes
     * behaviour.
     */
    companion object {
        const val TAG: String = "AddToDownloadQueueWorker"
        const val KEY_ACTIONS: String = "KEY_ACTIONS"
        const val KEY_ALLOW_AUTO_DELETE: String = "KEY_ALLOW_AUTO_DELETE"
        const val KEY_POLICY: String = "KEY_REPLACE"
    }
}
