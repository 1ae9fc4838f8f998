/*
 * Declares the assisted factory type that builds a SyncWorker from a Context and WorkerParameters.
 */
package hk.norrezo.feature.job.cloudsync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<SyncWorker> {
}
