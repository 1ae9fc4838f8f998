/*
 * Fetches a content patch covering the time since the last saved update and applies it to the
 * local content cache and the download queue, as a Hilt-injected coroutine WorkManager job. doWork
 * reads the stored time and calls the patch API. It then marks content in the cache as off-air,
 * replaced or back on air, while off-air deletion and re-encode collection run as parallel async
 * tasks. Ids to download again come from the replace list and those tasks, are kept only if an
 * existing download has status 1 or 2, and are queued with a force flag. The patch's own update
 * time is saved last, so it is written only when no exception escapes to the outer catch.
 */
package com.ralvolin.moov.job.startup

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvolin.moov.feature.download.manager.DownloadManager
import com.ralvolin.moov.network.api.contentpatch.GetPatchData
import com.ralvolin.moov.network.api.contentpatch.PatchDataAPI
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.model.Download
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@HiltWorker
class ContentPatchWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val downloadManager: DownloadManager,
    private val patchDataAPI: PatchDataAPI,
    @AppConfig private val sharedPreferences: SharedPreferences,
    internal val workManager: WorkManagerProvider,
    internal val contentCacheRepository: ContentCacheRepository,
) : CoroutineWorker(context, params) {

    companion object {
        const val TAG = "ContentPatchWorker"
    }

    /**
     * supervisorScope stops one failing async child from cancelling its siblings; every exception
     * that reaches the outer catch still ends in Result.success, so WorkManager does not retry the
     * run.
     */
    override suspend fun doWork(): Result = supervisorScope {
        try {
            // 上次 patch 仍在有效時間內則跳過
            if (isLastDataPatchResultValid())
                // Skipping works by throwing into the outer catch, so a recent patch makes the
                // worker succeed without calling the API or changing the stored time.
                throw IllegalArgumentException("invalid patch update time ")

            // Taken before the patch is applied and used only at the end to decide which ids may
            // be queued again.
            val downloadMap: Map<String, Int> = createDownloadMap()
            // Being a set, an id listed in both replace and reencode is queued once.
            val reDownloadSet = hashSetOf<String>()

            // 1. 請求 patch
            val nowPatchResponse = patchDataAPI.call(getPatchDataFromDate())
            val patchData = nowPatchResponse.model

            // 2. 更新 offair
            withContext(Dispatchers.IO) {
                try {
                    // If replace or offair is null, the !! throws and the catch skips off-air
                    // marking for this run; ids that are also in replace are not marked, since
                    // step 3 refreshes them.
                    val replace = patchData.replace!!
                    val offairIds = patchData.offair!!.filter { id -> !replace.contains(id) }
                    val keys = offairIds.map { id -> Key("ADO", id) }
                    contentCacheRepository.updateAllOffairByKeys(true, keys)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Deletes downloads for the same off-air ids that are not replaced, in parallel with
            // the cache steps; it catches its own errors, so its await does not throw, and it
            // returns an empty task on both paths.
            val offairTask = async(Dispatchers.IO) {
                val delete = ArrayList<String>()
                try {
                    patchData.offair!!.forEach { id ->
                        if (!patchData.replace!!.contains(id)) {
                            delete.add(id)
                        }
                    }
                    if (delete.size > 0) {
                        workManager.deleteDownloadByIds(delete)
                    }
                    Log.i(TAG, "offair size: ${delete.size}")
                    emptyTask()
                } catch (e: Exception) {
                    Log.i(TAG, "skip offair")
                    emptyTask()
                }
            }

            val reencodeTask = async(Dispatchers.IO) {
                createReEncodeOperation(patchData!!)
            }

            // 3. 更新 replace
            withContext(Dispatchers.IO) {
                try {
                    // On failure this block yields an empty array, so no replace id becomes a
                    // re-download candidate.
                    val ids = patchData.replace!!.toTypedArray()
                    val replaceJob = ids.map { id -> Key("ADO", id) }
                    contentCacheRepository.updateAllRefreshByKeys(true, replaceJob)
                    ids
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyArray()
                }
            }.let { idSet ->
                reDownloadSet.addAll(idSet)
            }

            // 4. 更新 reonair
            withContext(Dispatchers.IO) {
                try {
                    // Re-onair keys are passed to updateAllOffairByKeys with a false flag, clearing
                    // the offair mark.
                    patchData.reonair!!.map { id ->
                        Key("ADO", id)
                    }.let { keys ->
                        contentCacheRepository.updateAllOffairByKeys(false, keys)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 5. merge download task
            val offairResult = offairTask.await()
            val reencodeResult = reencodeTask.await()

            reDownloadSet.addAll(offairResult.reDownloadItem)
            reDownloadSet.addAll(reencodeResult.reDownloadItem)

            Log.i(TAG, "re-download item (before checking): ${reDownloadSet.size}")

            // Both awaits above have finished, so this task reads reDownloadSet only after every
            // write to it.
            val filterReDownloadSetTask = async(Dispatchers.IO) {
                val hashSet = hashSetOf<String>()

                for (entry in reDownloadSet) {
                    val contentId = entry
                    // Ids with no existing download give null and are dropped, so this step only
                    // re-queues content that is already in the download list.
                    val downloadStatus = downloadMap[contentId]

                    // keep only items whose download status is 1 or 2
                    if (downloadStatus == 1 || downloadStatus == 2) {
                        hashSet.add(contentId)
                    }
                }
                hashSet
            }

            val filterReDownloadSet = filterReDownloadSetTask.await()

            Log.i(TAG, "re-download item (after checking): ${filterReDownloadSet.size}")
            // An empty list is still passed when nothing survives the filter.
            workManager.addToDownloadQueue(
                filterReDownloadSet.map { AddToDownloadQueueParams.Action(it) },
                true,
                "force"
            )

            // The next run's from-date and its six-hour check both read this key, so saving it
            // moves the patch window forward.
            sharedPreferences.edit()
                .putString("CONTENT_PATCH_DATA_UPDATE_TIME", patchData.lastUpdateDate)
                .apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Result.success()
    }

    private fun createDownloadMap(): Map<String, Int> {
        val map = hashMapOf<String, Int>()
        downloadManager.downloadList.filterIsInstance<Download>().forEach {
            // Entries that are not Download are skipped; if a content id appears twice, the later
            // entry's status wins.
            map[it.content.id] = it.status
        }
        return map
    }

    /**
     * A null reencode list gives an empty task, and duplicate ids collapse in the set.
     */
    fun createReEncodeOperation(patchData: GetPatchData): Task {
        val hashSet = hashSetOf<String>()
        // A null reencode list yields an empty task.
        patchData.reencode?.forEach {
            hashSet.add(it)
        }
        return Task(reDownloadItem = hashSet)
    }

    /**
     * The off-air task returns this on both its success and failure paths.
     */
    fun emptyTask(): Task = Task(reDownloadItem = hashSetOf())

    data class Task(
        val reDownloadItem: HashSet<String>
    )

    /**
     * Picks the from-date in this order: the time saved by doWork, then the value under
     * CONTENT_PATCH_UPDATE_TIME, then now minus one day as yyyyMMddHHmmss in the default locale;
     * on a first run at 10:00 the request therefore starts at 10:00 the day before.
     */
    private fun getPatchDataFromDate(): String {
        return sharedPreferences.getString("CONTENT_PATCH_DATA_UPDATE_TIME", null)
            ?: try {
                sharedPreferences.getString("CONTENT_PATCH_UPDATE_TIME", null)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            ?: SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                .format(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
    }

    private fun isLastDataPatchResultValid(): Boolean {
        try {
            val lastUpdateTime =
                sharedPreferences.getString("CONTENT_PATCH_DATA_UPDATE_TIME", null)
            if (lastUpdateTime.isNullOrBlank()) return false

            val lastUpdateCal = Calendar.getInstance()
            lastUpdateCal.time = SimpleDateFormat(
                "yyyyMMddHHmmss",
            ).parse(lastUpdateTime)

            val diff =
                System.currentTimeMillis() - (lastUpdateCal.timeInMillis)

            // Integer division gives whole minutes: 5 h 59 min is 359, so true; 6 h 1 min is 361,
            // so false. A future time gives a negative diff and also true.
            return (diff / (60 * 1000)) <= 6 * 60
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached after a parse or read exception, so an unreadable time lets the patch run.
        return false
    }
}
