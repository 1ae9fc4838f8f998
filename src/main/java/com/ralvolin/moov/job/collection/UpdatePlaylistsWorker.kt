/*
 * A Hilt-built WorkManager worker that reuses all of UpdateProfileWorker's work and overrides only
 * type(), which returns "PP". The database and profile repository are injected and passed straight
 * to the superclass, while the context and parameters come from WorkManager.
 */
package com.ralvolin.moov.job.collection

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.database.MoovDataBase

@HiltWorker
class UpdatePlaylistsWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    dataBase: MoovDataBase,
    profileRepository: ProfileRepository,
) : UpdateProfileWorker(applicationContext, workerParameters, dataBase, profileRepository) {

    override fun type(): String = "PP"
}
