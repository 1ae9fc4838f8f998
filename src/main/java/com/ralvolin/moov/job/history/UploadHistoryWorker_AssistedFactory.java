/*
 * Dagger assisted factory that builds UploadHistoryWorker from a Context and WorkerParameters,
 * keyed by class name.
 */
package com.ralvolin.moov.job.history;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadHistoryWorker_AssistedFactory extends WorkerAssistedFactory<UploadHistoryWorker> {
}
