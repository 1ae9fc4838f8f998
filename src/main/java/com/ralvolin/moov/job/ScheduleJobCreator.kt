/*
 * Builds the job object for each tag the job library hands over, passing each job the dependencies
 * it needs from this creator's constructor. Every call makes a new instance, so no state carries
 * from one run to the next through the creator.
 */
package com.ralvolin.moov.job

import android.content.SharedPreferences
import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.network.api.ads.AdsAPI
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import com.ralvolin.moov.network.api.share.SensitiveWordAPI
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI
import com.ralvolin.moov.service.audio.PlayLogger

class ScheduleJobCreator(private val sharedPreferences: SharedPreferences,
                         private val rxBus: RxBus,
                         private val validateClientAPI: ValidateClientAPI,
                         private val sensitiveWordAPI: SensitiveWordAPI,
                         private val adsAPI: AdsAPI,
                         private val releaseConcurrentAPI: ReleaseConcurrentAPI,
                         private val playLogger: PlayLogger) : JobCreator {

    override fun create(tag: String): Job? {
        // Each tag must match the TAG constant its job schedules with; an unknown tag returns
        // null, which tells the library this creator has no job for it.
        return when (tag) {
            ValidateClientJob.TAG -> ValidateClientJob(validateClientAPI, rxBus)
            SensitiveWordJob.TAG -> SensitiveWordJob(sensitiveWordAPI, sharedPreferences)
            PlayLogJob.TAG -> PlayLogJob(playLogger)
            GetAdsJob.TAG -> GetAdsJob(adsAPI, rxBus)
            ContentPatchJob.TAG -> ContentPatchJob()
            SyncDownloadJob.TAG -> SyncDownloadJob()
            ReleaseConcurrentJob.TAG -> ReleaseConcurrentJob(releaseConcurrentAPI)
            else -> null
        }
    }
}
