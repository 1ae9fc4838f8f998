/*
 * Sends a device id to ReleaseConcurrentAPI in a job that runs right away: schedule packs the id
 * into the request extras, and onRunJob reads it back, fires the call and logs the response.
 */
package com.ralvolin.moov.job

import android.text.TextUtils
import android.util.Log
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import rx.Subscription

class ReleaseConcurrentJob(private val api: ReleaseConcurrentAPI) : Job() {

    companion object {
        const val TAG = "ReleaseConcurrentJob"
        private const val KEY = "device_id"

        fun schedule(deviceId: String?) {
            // A null or empty id schedules nothing.
            if (TextUtils.isEmpty(deviceId))
                return

            val builder = JobRequest.Builder(TAG)
            val extras = PersistableBundleCompat().apply {
                putString(KEY, deviceId)
            }

            builder.setExtras(extras)
                    .setUpdateCurrent(true)
                    .startNow()
                    .build()
                    .schedule()
        }
    }

    var loadSub: Subscription? = null

    override fun onRunJob(params: Params): Result {
        val deviceId = params.extras.getString(KEY, "")
        Log.e(TAG, "release deviceId=" + deviceId)

        // Drops any earlier subscription held by this instance before starting a new call; SUCCESS
        // is returned without waiting for the response.
        loadSub?.unsubscribe()
        loadSub = api.call(deviceId)
                .subscribe({
                    Log.e(TAG, "response" + it.json)
                }, {
                    it.printStackTrace()
                })
        return Result.SUCCESS
    }
}
