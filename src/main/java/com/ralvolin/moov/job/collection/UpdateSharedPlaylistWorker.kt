/*
 * A Hilt-built worker that refreshes only bookmarks stored under the "OUPL" type and keeps the
 * default follow-up request step.
 */
package com.ralvolin.moov.job.collection

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.database.MoovDataBase

/**
 * WorkManager supplies the context and parameters at creation; Hilt injects the database and
 * repository.
 */
@HiltWorker
internal class UpdateSharedPlaylistWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    dataBase: MoovDataBase,
    profileRepository: ProfileRepository,
) : UpdateProfileWorker(applicationContext, workerParameters, dataBase, profileRepository) {
    override fun type(): String = "OUPL"
}
