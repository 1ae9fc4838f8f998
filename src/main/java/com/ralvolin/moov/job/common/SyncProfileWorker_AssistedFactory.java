/*
 * Hilt assisted-factory contract that builds SyncProfileWorker from a Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.job.common;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncProfileWorker_AssistedFactory extends WorkerAssistedFactory<SyncProfileWorker> {
}
