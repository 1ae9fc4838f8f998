/*
 * Marks a batch of downloads for restore, starts a background worker to move them into downloads,
 * and then loads product data for the same ids, in that order within one suspending call.
 */
package hk.norrezo.domain.download

import android.content.Context
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralvolin.moov.feature.download.worker.MoveToDownloadWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.RestoreDownloadRepository
import hk.norrezo.core.model.download.restore.RestoreDownloadParams
import hk.norrezo.domain.collection.FetchProductsUseCase
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class RestoreDownloadUseCase @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val fetchProductsUseCase: FetchProductsUseCase,
) {
    companion object {
        const val TAG = "RestoreDownloadUseCase"
    }

    /**
     * An empty list still enqueues the worker, and calls the repository and the fetch with empty
     * input.
     */
    suspend operator fun invoke(list: List<RestoreDownloadParams>) {
        Log.i(TAG, "size=${list.size}")
        // 1. mark the downloads to restore as pending
        restoreDownloadRepository.pending(list)
        // 2. schedule the move-to-download worker
        val workRequest = OneTimeWorkRequest.Builder(MoveToDownloadWorker::class.java).build()
        // With KEEP, if unique work named "move_to_download" is still pending or running, this new
        // request is dropped, so one worker run handles every batch marked pending before it.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "move_to_download",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
        // 3. fetch the products for the restored ids
        val productIds = list.map { it.id }
        fetchProductsUseCase.invoke(productIds)
    }
}
