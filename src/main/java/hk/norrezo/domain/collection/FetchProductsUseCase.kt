package hk.norrezo.domain.collection

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvolin.moov.job.common.FetchProductsWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FetchProductsUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) {
    companion object {
        const val TAG = "FetchProductsUseCase"
    }

    suspend operator fun invoke(ids: List<String>) {
        Log.i(TAG, "size=${ids.size}")
        // One work request per batch of up to 100 ids
        val workRequests = withContext(Dispatchers.Default) {
            // For example, 250 ids give three requests of 100, 100 and 50.
            ids.chunked(100).map { chunk ->
                OneTimeWorkRequestBuilder<FetchProductsWorker>()
                    .setInputData(
                        Data.Builder()
                            .putStringArray("ids", chunk.toTypedArray())
                            .build()
                    )
                    .build()
            }
        }
        // APPEND_OR_REPLACE queues these batches after any unfinished fetch_products work instead
        // of replacing or dropping it; a failed or cancelled chain starts over. Earlier calls'
        // pending batches are therefore not lost.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "fetch_products",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequests
        )
    }
}
