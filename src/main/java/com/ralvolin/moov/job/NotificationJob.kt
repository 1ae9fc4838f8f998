/*
 * Defines an android-job Job whose only work is to start NotificationService. runJobImmediately
 * schedules it under TAG to start at once. onRunJob reports SUCCESS if startService throws
 * nothing.
 */
package com.ralvolin.moov.job

import android.content.Intent
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.ralvolin.moov.notification.NotificationService

class NotificationJob : Job() {
    override fun onRunJob(params: Params): Result {
        var result: Result
        try {
            val intent = Intent(context, NotificationService::class.java)
            context.startService(intent)
            result = Result.SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            result = Result.FAILURE
        }
        return result
    }

    companion object {
        const val TAG = "NotificationJob"

        fun runJobImmediately() {
            // setUpdateCurrent(true) replaces a pending request with the same tag rather than
            // queuing a second one.
            JobRequest.Builder(NotificationJob.TAG)
                    .setUpdateCurrent(true)
                    .startNow()
                    .build()
                    .schedule()
        }
    }
}
