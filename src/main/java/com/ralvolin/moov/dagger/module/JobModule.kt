/*
 * Builds the job scheduler for the graph: the creator is assembled from settings, the event bus,
 * several network APIs and the play logger, then registered with the JobManager before the shared
 * instance is returned. Dagger must build the creator first, because the JobManager provider takes
 * it as an argument.
 */
package com.ralvolin.moov.dagger.module

import android.content.SharedPreferences

import com.evernote.android.job.JobManager
import com.ralvolin.moov.App
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.job.ScheduleJobCreator
import com.ralvolin.moov.network.api.ads.AdsAPI
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import com.ralvolin.moov.network.api.share.SensitiveWordAPI
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI
import com.ralvolin.moov.service.audio.PlayLogger

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class JobModule {

    @Provides
    @Singleton
    fun provideJobManager(app: App, scheduleJobCreator: ScheduleJobCreator): JobManager {
        // The creator is added before instance() is read, so the returned manager can resolve jobs
        // through it. @Singleton keeps this registration to one per component.
        JobManager.create(app.applicationContext).addJobCreator(scheduleJobCreator)
        return JobManager.instance()
    }

    @Provides
    fun provideScheduleJobCreator(@Named("setting") sharedPreferences: SharedPreferences,
                                  rxBus: RxBus,
                                  validateClientAPI: ValidateClientAPI,
                                  sensitiveWordAPI: SensitiveWordAPI,
                                  adsAPI: AdsAPI,
                                  releaseConcurrentAPI: ReleaseConcurrentAPI,
                                  playLogger: PlayLogger): ScheduleJobCreator {
        return ScheduleJobCreator(sharedPreferences, rxBus, validateClientAPI, sensitiveWordAPI, adsAPI,
                releaseConcurrentAPI, playLogger)
    }
}
