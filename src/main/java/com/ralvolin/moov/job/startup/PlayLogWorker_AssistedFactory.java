/*
 * Dagger assisted factory that builds PlayLogWorker from a Context and WorkerParameters.
 */
package com.ralvolin.moov.job.startup;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PlayLogWorker_AssistedFactory extends WorkerAssistedFactory<PlayLogWorker> {
}
