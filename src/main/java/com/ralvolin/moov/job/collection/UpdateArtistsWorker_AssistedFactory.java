/*
 * Assisted factory type that builds UpdateArtistsWorker from a runtime Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.job.collection;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateArtistsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateArtistsWorker> {
}
