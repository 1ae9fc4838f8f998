/*
 * Hilt assisted-factory contract that builds DownloadWorker from a Context and WorkerParameters.
 */
package com.ralvolin.moov.job.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadWorker_AssistedFactory extends WorkerAssistedFactory<DownloadWorker> {
}
