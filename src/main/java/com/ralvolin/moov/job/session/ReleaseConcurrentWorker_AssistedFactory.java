/*
 * Declares the assisted factory type through which ReleaseConcurrentWorker is created from a
 * Context and WorkerParameters.
 */
package com.ralvolin.moov.job.session;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ReleaseConcurrentWorker_AssistedFactory extends WorkerAssistedFactory<ReleaseConcurrentWorker> {
}
