/*
 * Assisted factory Hilt uses to build MoveToDownloadWorker from a run-time Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.feature.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MoveToDownloadWorker_AssistedFactory extends WorkerAssistedFactory<MoveToDownloadWorker> {
}
