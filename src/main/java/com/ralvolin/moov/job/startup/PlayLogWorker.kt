/*
 * Uploads play logs at most once per ten minutes. It keeps the last upload time in the LogConfig
 * SharedPreferences. The time check stamps the current time whenever it passes, and doWork uploads
 * only after that check.
 */
package com.ralvolin.moov.job.startup

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ralvolin.moov.audio.po.PlayLogManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.model.LogConfig

@HiltWorker
class PlayLogWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    @LogConfig private val logConfig: SharedPreferences,
    private val playLogManager: PlayLogManager,
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "PlayLogWorker"
        /**
         * Holds epoch milliseconds. -1 is used as the marker for no stored value.
         */
        const val UPDATE_TIME = "play_log_update_time"
    }

    /**
     * Returns true, and writes the current time, when no time is stored or the stored time differs
     * from now by more than 600,000 ms. Example: stored 1,000,000 and now 1,500,000 give a
     * difference of 500,000, so it returns false and writes nothing.
     */
    private fun is10MinutesAgo(): Boolean {
        return (logConfig.getLong(UPDATE_TIME, -1).takeIf { it != -1L }?.let {
            val difference = System.currentTimeMillis() - it
            // The absolute value also lets the check pass when the clock has moved back by more
            // than ten minutes.
            Math.abs(difference) > 10 * 60 * 1000
        } ?: true) // If no timestamp is found, return true
            .also { result ->
                if (result) {
                    // The time is saved before upload runs, so a failed upload still blocks the
                    // next attempt for ten minutes.
                    logConfig.edit {
                        putLong(UPDATE_TIME, System.currentTimeMillis())
                    }
                }
            }
    }

    override suspend fun doWork(): Result {
        try {
            // A failed check throws an IllegalArgumentException with the message "require 10
            // minutes". The catch logs it and the upload is skipped.
            require(is10MinutesAgo()) {
                "require 10 minutes"
            }
            playLogManager.upload()
        } catch (e: Exception) {
            Log.e(TAG, "${e.message}")
        }
        return Result.success()
    }
}
