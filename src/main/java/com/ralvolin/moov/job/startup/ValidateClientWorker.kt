/*
 * Validates the client with a server call once after startup and broadcasts the result.
 * buildRequest schedules a one-time job with a 10-second initial delay that waits for a connected
 * network. The Factory builds the worker with a ValidateClientAPI, and doWork makes the call and
 * forwards the model on RxBus only for a successful response whose result code is "0".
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
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI
import com.ralvolin.moov.utils.L
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class ValidateClientWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val api: ValidateClientAPI
) : CoroutineWorker(appContext, workerParameters) {

    class Factory @Inject constructor(
        private val app: Provider<App>,
        private val api: Provider<ValidateClientAPI>
    ) : IWorkerFactory<ValidateClientWorker> {

        override fun create(params: WorkerParameters): ValidateClientWorker =
            ValidateClientWorker(app.get().applicationContext, params, api.get())
    }

    override suspend fun doWork(): Result {
        api.call().apply {
            if (response.isSuccessful) {
                // Only "0" sends the model; "63", "64" and any other code take no action, so no
                // subscriber hears about them.
                when (model.resultCode) {
                    "0" -> {
                        RxBus.getDefault().send(model)
                        L.i(TAG, "ValidateClientAPI success")
                    }
                    "63" -> {}
                    "64" -> {}
                }
            }
        }
        // Success is returned for every outcome, so an unsuccessful call or a non-zero code is not
        // retried by WorkManager.
        return Result.success()
    }

    companion object {

        const val TAG = "ValidateClientWorker"

        fun buildRequest() =
            OneTimeWorkRequest.Builder(ValidateClientWorker::class.java)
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
