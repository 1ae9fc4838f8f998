/*
 * Dagger assisted factory that builds AutoLoginWorker from a Context and WorkerParameters.
 */
package com.ralvolin.moov.job.session;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AutoLoginWorker_AssistedFactory extends WorkerAssistedFactory<AutoLoginWorker> {
}
