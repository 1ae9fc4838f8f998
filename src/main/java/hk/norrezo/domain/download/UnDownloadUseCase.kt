/*
 * Removes downloaded content, working inside the block handed to requireMemberUseCase. The
 * requested ids are first narrowed to those present in the download table. With one match, or
 * several when multi-select is off, they are deleted in one Room transaction, then deletion and
 * backup work is queued and a toast is shown. Several matches with multi-select on are instead put
 * in the shared cache, and the app navigates to the removal route. Exceptions are printed and not
 * rethrown.
 */
package hk.norrezo.domain.download

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ralvolin.moov.R
import com.ralvolin.moov.feature.download.worker.BackupDownloadWorker
import com.ralvolin.moov.feature.download.worker.DeleteDownloadWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.download.RemoveFromDownloadParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.DataBaseAction
import hk.norrezo.database.model.DownloadAction
import hk.norrezo.database.model.DownloadContentKey
import hk.norrezo.database.model.PendingDeleteDownload
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class UnDownloadUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val database: MoovDataBase,
    private val navigationUseCase: NavigationUseCase,
    private val requireMemberUseCase: RequireMemberUseCase
) {
    companion object {
        const val TAG = "UnDownloadUseCase"
    }

    private suspend fun downloadedSet(): Set<String> = withContext(Dispatchers.IO) {
        // Takes only the first emission of the download flow, so this is a snapshot. If the flow
        // ends without emitting, the set is empty and every id is later filtered out.
        database.downloadDao().download().firstOrNull()?.map { it.content.id }?.toHashSet() ?: emptySet()
    }

    private suspend fun database(ids: List<String>) {
        withContext(Dispatchers.IO) {
            try {
                database.runInTransaction {
                    // distinct stops duplicate ids from repeating the three writes. Each id's
                    // pending-delete insert, row delete and action insert commit together or not
                    // at all.
                    ids.distinct().forEach { id ->
                        database.pendingDeleteDownload().insert(PendingDeleteDownload(id))
                        database.downloadDao().delete(DownloadContentKey(id))
                        database.downloadActionDao().insert(DownloadAction(id, action = DataBaseAction.DELETE))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun worker() {
        WorkManager.getInstance(applicationContext).run {
            // WorkManager first cancels any work tagged DownloadWorker.
            cancelAllWorkByTag("DownloadWorker")
            // REPLACE swaps out a still-pending delete_download chain rather than queuing a second
            // one. The backup worker runs only after DeleteDownloadWorker succeeds, with
            // full_backup set to false.
            beginUniqueWork(
                "delete_download",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<DeleteDownloadWorker>().build()
            ).then(
                OneTimeWorkRequestBuilder<BackupDownloadWorker>().setInputData(
                    workDataOf(
                        "full_backup" to false
                    )
                ).build()
            ).enqueue()
        }
    }

    private suspend fun toast(size: Int) {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                applicationContext,
                applicationContext.resources.getString(R.string.download_remove_success, size.toString()),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    suspend operator fun invoke(ids: List<String>?, supportMultiSelect: Boolean = true) {
        // A null or empty list returns before the membership block is entered.
        if (ids.isNullOrEmpty()) return
        requireMemberUseCase(block = {
            try {
                val downloaded = downloadedSet()
                // only ids that are actually downloaded are removed
                val filtered = ids.filter { downloaded.contains(it) }
                val size = filtered.size
                Log.i(TAG, "size=$size supportMultiSelect=$supportMultiSelect")
                when {
                    // error throws IllegalStateException, which the catch below prints, so nothing
                    // is removed. For example, ids [a, b, c] with only b downloaded gives size 1,
                    // which deletes [b] and shows a toast for 1.
                    size == 0 -> error("empty list")
                    size == 1 -> {
                        database(filtered)
                        worker()
                        toast(1)
                    }

                    !supportMultiSelect -> {
                        database(filtered)
                        worker()
                        toast(size)
                    }

                    else -> {
                        // This branch writes nothing to the database. It stores the filtered ids
                        // under download_remove and navigates instead.
                        SharedCache.get()?.put("download_remove", RemoveFromDownloadParams(filtered))
                        navigationUseCase(Route.Download.Remove)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
}
