/*
 * Hands a pair of JSON strings, old and new, to SyncDownloadService through a job that starts at
 * once; runJobImmediately stores them in the request extras and onRunJob copies them into the
 * service intent under the same keys.
 */
package com.ralvolin.moov.job

import android.content.Intent
import android.text.TextUtils
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.ralvolin.moov.service.SyncDownloadService

class SyncDownloadJob : Job() {

    companion object {
        const val TAG = "SyncDownloadJob"

        fun runJobImmediately(oldJson: String?, newJson: String?) {
            // Both strings must be non-empty, or nothing is scheduled; setUpdateCurrent lets a
            // newer pair replace a request still pending.
            if (TextUtils.isEmpty(oldJson) || TextUtils.isEmpty(newJson))
                return

            val extras = PersistableBundleCompat().apply {
                putString("KEY_ARGS_OLD_JSON", oldJson)
                putString("KEY_ARGS_JSON", newJson)
            }

            val request = JobRequest.Builder(TAG)
                    .setExtras(extras)
                    .setUpdateCurrent(true)
                    .startNow()
                    .build()
            request.schedule()
        }
    }

    override fun onRunJob(params: Params): Result {
        try {
            val intent = Intent(context, SyncDownloadService::class.java)
            // If an extra is absent the cast to String throws, which, like a failure to start the
            // service, ends in FAILURE.
            intent.putExtra("KEY_ARGS_OLD_JSON",
                    params.extras.get("KEY_ARGS_OLD_JSON") as String)
            intent.putExtra("KEY_ARGS_JSON",
                    params.extras.get("KEY_ARGS_JSON") as String)

            context.startService(intent)
            return Result.SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.FAILURE
        }
    }
}
