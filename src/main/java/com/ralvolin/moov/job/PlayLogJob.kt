/*
 * Starts an upload of the play log as soon as the job is picked up, running PlayLogger.upload on
 * the IO scheduler and logging only when it reports true.
 */
package com.ralvolin.moov.job

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.ralvolin.moov.service.audio.PlayLogger
import com.ralvolin.moov.utils.L
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

class PlayLogJob(private val playLogger: PlayLogger) : Job() {

    private var loadSub: Subscription? = null

    companion object {
        const val TAG = "PlayLogJob"

        fun schedule() {
            val request = JobRequest.Builder(TAG)
                    .startNow()
                    .build()
            request.schedule()
        }
    }

    override fun onRunJob(params: Params): Result {
        // The job returns SUCCESS right away, before the upload finishes, so its result says
        // nothing about whether the upload worked; errors are only printed.
        loadSub = Observable.fromCallable { playLogger.upload() }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it) L.e("upload play log success")
                },{
                    it.printStackTrace()
                })
        return Result.SUCCESS
    }
}
