/*
 * Sends a release request for one device id as a one-off background job. buildRequest puts the id
 * into the work input under a private key, and doWork reads it back and passes it to the API call.
 * A successful response is logged. An unsuccessful one is not logged, and the job still ends in
 * success.
 */
package com.ralvolin.moov.job.session

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import com.ralvolin.moov.utils.L
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class ReleaseConcurrentWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val api: ReleaseConcurrentAPI
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "ReleaseConcurrentWorker"
        /**
         * Input key shared by buildRequest and doWork. Both sides must use the same key for the id
         * to arrive.
         */
        private const val _deviceId = "device_id"

        fun buildRequest(deviceId: String): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<ReleaseConcurrentWorker>()
                .addTag(TAG)
                .setInputData(
                    Data.Builder()
                        .putString(_deviceId, deviceId)
                        .build()
                )
                .build()
        }
    }

    override suspend fun doWork(): Result {
        // A missing id becomes an empty string and is still sent.
        val deviceId = inputData.getString(_deviceId) ?: ""
        api.call(deviceId = deviceId).response.apply {
            if (isSuccessful) {
                L.i(
                    tag = TAG,
                    msg = "release deviceId=$deviceId success"
                )
            }
        }

        // Reached whether or not the response succeeded, so an unsuccessful response does not
        // cause WorkManager to retry.
        return Result.success()
    }
}
