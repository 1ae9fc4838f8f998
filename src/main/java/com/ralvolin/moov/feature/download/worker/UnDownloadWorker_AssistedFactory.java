/*
 * Declares the assisted factory through which UnDownloadWorker instances are built from a Context
 * and WorkerParameters.
 */
package com.ralvolin.moov.feature.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UnDownloadWorker_AssistedFactory extends WorkerAssistedFactory<UnDownloadWorker> {
}
