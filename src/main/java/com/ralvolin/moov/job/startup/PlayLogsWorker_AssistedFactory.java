/*
 * Dagger assisted factory that builds PlayLogsWorker from a Context and WorkerParameters.
 */
package com.ralvolin.moov.job.startup;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PlayLogsWorker_AssistedFactory extends WorkerAssistedFactory<PlayLogsWorker> {
}
