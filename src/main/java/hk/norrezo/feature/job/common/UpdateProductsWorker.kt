/*
 * Refreshes cached content records in the background. It reads a batch of cache rows through
 * orderByLastUpdate(100, 0) and keeps those flagged for refresh or last updated more than seven
 * days ago. It then fetches their ids in a single comma-joined request and writes the converted
 * results back. Any exception is printed, and the job still reports success.
 */
package hk.norrezo.feature.job.common

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.ext.toCache
import hk.norrezo.database.MoovDataBase
import java.util.Calendar
import java.util.Date
import okhttp3.OkHttpClient

@HiltWorker
class UpdateProductsWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    @ApiOkHttpClient private val okHttpClient: OkHttpClient,
    private val dataBase: MoovDataBase
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "UpdateProductsWorker"
    }

    /**
     * Subtracts seven days from the current time in the default time zone. For example, a run at
     * noon on day 10 gives noon on day 3.
     */
    private fun oneWeekAgo(): Date {
        return Calendar.getInstance().also {
            it.add(Calendar.DAY_OF_YEAR, -7)
        }.time
    }

    override suspend fun doWork(): Result {
        try {
            val caches = dataBase.contentCacheDao().orderByLastUpdate(100, 0)
            val lastWeek = oneWeekAgo()
            // keep caches that need refresh or are older than 1 week
            val caches2Renew = caches.filter { it.needRefresh || it.lastUpdate.before(lastWeek) }
            val ids = caches2Renew.joinToString(",") { it.content.id }
            // No caches qualified, so no request is made.
            if (ids.isEmpty()) {
                return Result.success()
            }

            // A null response or null list leaves the database unchanged.
            okHttpClient.products(
                ids = ids
            )?.let {
                it.list?.map { content ->
                    content.toCache()
                }?.apply {
                    // Spreads the converted list into the vararg insert. The logged size is the
                    // number of rows written.
                    dataBase.contentCacheDao().insert(*toTypedArray())
                    Log.i(TAG, "renew=" + size)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }
}
