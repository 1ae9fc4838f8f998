/*
 * Runs once a day, inside a window from one hour to twenty-three hours after midnight, and starts
 * ContentPatchService to do the actual work.
 */
package com.ralvolin.moov.job

import android.content.Intent
import com.evernote.android.job.DailyJob
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.ralvolin.moov.service.ContentPatchService
import java.util.concurrent.TimeUnit

class ContentPatchJob : DailyJob() {

    companion object {
        const val TAG = "ContentPatchJob"

        fun schedule() {
            DailyJob.schedule(JobRequest.Builder(TAG), TimeUnit.HOURS.toMillis(1),
                    TimeUnit.HOURS.toMillis(23))
        }
    }

    override fun onRunDailyJob(params: Job.Params): DailyJob.DailyJobResult {
        return try {
            // SUCCESS lets the library book the next day's run; if starting the service throws,
            // CANCEL stops the daily repetition instead.
            context.startService(Intent(context, ContentPatchService::class.java))
            DailyJob.DailyJobResult.SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            DailyJob.DailyJobResult.CANCEL
        }
    }
}
