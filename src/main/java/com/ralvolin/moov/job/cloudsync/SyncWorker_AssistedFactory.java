/*
 * Declares the assisted factory through which Hilt's worker factory obtains SyncWorker instances.
 */
package com.ralvolin.moov.job.cloudsync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<SyncWorker> {
}
