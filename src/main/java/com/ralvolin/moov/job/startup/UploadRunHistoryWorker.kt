/*
 * A one-time background job that uploads the saved run session. It reads a Base64-encoded parcel
 * from the run preferences and rebuilds the RunSession from it. It then turns the session into
 * JSON with RunSessionSerializer and sends it through the run history API. The saved entry is
 * cleared only after the server reports success. buildRequest creates the request and makes it
 * wait for a connected network.
 */
package com.ralvolin.moov.job.startup

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.api.running.RunAPI
import com.ralvolin.moov.network.model.Root
import com.ralvolin.moov.running.service.model.serializer.RunSessionSerializer
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.old.ParcelableUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.model.RunConfig
import hk.norrezo.running.model.RunSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class UploadRunHistoryWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    @RunConfig private val runConfig: SharedPreferences,
    private val runAPI: RunAPI,
) :
    CoroutineWorker(applicationContext, workerParameters) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                L.i(TAG, "start upload run history")
                val base64Value = runConfig.getString("RUN_SESSION", null)
                // If the entry is missing or blank, this throws IllegalArgumentException. The
                // catch below turns that into success, so the job does not retry.
                require(!(base64Value == null || base64Value.isBlank())) {
                    "base64Value invalid"
                }

                val runSession: RunSession? = ParcelableUtil.unmarshall(Base64.decode(base64Value, Base64.DEFAULT), RunSession.CREATOR)
                // A session that did not decode, or that has no played contents, is rejected
                // before any network call is made.
                val serialize = runSession != null && runSession.playedContents.size > 0
                require(
                    serialize
                ) {
                    "runSession invalid"
                }
                val gsonBuilder = GsonBuilder()
                // The serializer registered here decides the JSON layout of the RunSession sent to
                // the server.
                gsonBuilder.registerTypeAdapter(RunSession::class.java, RunSessionSerializer(false))

                val gson = gsonBuilder.create()
                val jsonString = gson.toJson(runSession)

                val updateRunHistoryAPI = runAPI.updateRunHistoryAPI
                val json = updateRunHistoryAPI.call(null, jsonString)

                val isSuccess = (json.model as Root).isSuccess()
                if (isSuccess) {
                    // The key is cleared only on success, so a rejected upload leaves the session
                    // stored for a later run.
                    runConfig.edit {
                        putString("RUN_SESSION", null)
                    }
                } else {
                    // Throwing here sends a server-side failure through the same catch that
                    // handles every other error.
                    throw IllegalStateException("resultCode != 0")
                }
                Result.success()
            } catch (e: Exception) {
                e.printStackTrace()

                // consume the exception here to not retry
                Result.success()
            }
        }
    }

    companion object {
        const val TAG = "UploadRunHistoryWorker"

        fun buildRequest(): OneTimeWorkRequest {
            // NetworkType.CONNECTED lets the job run on any working connection, whether or not it
            // is metered.
            val network = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            return OneTimeWorkRequestBuilder<UploadRunHistoryWorker>()
                .addTag(TAG)
                .setConstraints(network)
                .build()
        }
    }
}
