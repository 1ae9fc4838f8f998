/*
 * Dagger assisted factory that builds GetAllBadgeWorker from a Context and WorkerParameters.
 */
package com.ralvolin.moov.job.startup;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GetAllBadgeWorker_AssistedFactory extends WorkerAssistedFactory<GetAllBadgeWorker> {
}
