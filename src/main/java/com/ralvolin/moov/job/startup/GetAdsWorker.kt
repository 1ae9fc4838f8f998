/*
 * Fetches ads data for the current membership type once after startup and broadcasts it.
 * buildRequest schedules a one-time job with a 10-second initial delay that runs only with a
 * connected network; the Factory builds the worker with an AdsAPI, and doWork calls it and sends
 * the model on RxBus when the response succeeded.
 */
package com.ralvolin.moov.job.startup

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.ralvolin.moov.App
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.job.IWorkerFactory
import com.ralvolin.moov.network.api.ads.AdsAPI
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.old.MembershipUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class GetAdsWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val api: AdsAPI
) : CoroutineWorker(appContext, workerParameters) {

    class Factory @Inject constructor(
        private val app: Provider<App>,
        private val api: Provider<AdsAPI>
    ) : IWorkerFactory<GetAdsWorker> {

        override fun create(params: WorkerParameters): GetAdsWorker =
            GetAdsWorker(app.get().applicationContext, params, api.get())
    }

    override suspend fun doWork(): Result {
        // The membership type is passed in its string form; an unsuccessful response is neither
        // sent nor logged.
        api.call(MembershipUtils.getCurrentMembershipType().toString()).apply {
            if (response.isSuccessful) {
                RxBus.getDefault().send(model)
                L.i(TAG, "GetAdsAPI success")
            }
        }
        // Success is returned whatever the response was, so WorkManager does not retry after an
        // unsuccessful response.
        return Result.success()
    }

    companion object {

        const val TAG = "GetAdsWorker"

        fun buildRequest() =
            OneTimeWorkRequest.Builder(GetAdsWorker::class.java)
                .addTag(TAG)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
    }
}
