/*
 * Syncs the sensitive-word list in the background. It sends the last stored checksum to the API,
 * then saves the returned checksum and, only when the reply's dataObject is a JSONArray, the whole
 * raw reply, both in the same SharedPreferences.
 */
package com.ralvolin.moov.job.share

import android.content.Context
import android.content.SharedPreferences
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvolin.moov.network.api.share.SensitiveWordAPI
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.model.AppConfig
import org.json.JSONArray
import org.json.JSONObject

@HiltWorker
class SensitiveWordWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val api: SensitiveWordAPI,
    @AppConfig private val appConfig: SharedPreferences,
) : CoroutineWorker(applicationContext, workerParameters) {
    override suspend fun doWork(): Result {
        // On the first run no checksum is stored yet, so an empty string is sent.
        val map = appConfig.getString("SENSITIVE_WORD_CHECKSUM", "")
        val response = api.call(map)
        val json = JSONObject(response.json)
        val editor = appConfig.edit()

        // store checksum
        with(json) {
            // getString throws JSONException when checksum is missing, so doWork ends with an
            // exception before apply and nothing is saved.
            val checksum = getString("checksum")
            editor.putString("SENSITIVE_WORD_CHECKSUM", checksum.orEmpty())
        }

        // store array if exists
        when (val dataObject = json.opt("dataObject")) {
            is JSONArray -> editor.putString("SENSITIVE_WORD", response.json)
        }
        // Both edits are written together and asynchronously; if dataObject was not an array, the
        // old SENSITIVE_WORD value stays.
        editor.apply()
        return Result.success()
    }

    companion object {
        const val TAG = "SensitiveWordWorker"
    }
}
