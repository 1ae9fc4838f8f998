/*
 * Declares the assisted factory type that builds UpdateConcertsWorker from a Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.job.collection;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateConcertsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateConcertsWorker> {
}
