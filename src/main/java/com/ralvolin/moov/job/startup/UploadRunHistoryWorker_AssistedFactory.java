/*
 * Assisted factory type through which Hilt's worker support builds UploadRunHistoryWorker from
 * runtime Context and WorkerParameters.
 */
package com.ralvolin.moov.job.startup;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadRunHistoryWorker_AssistedFactory extends WorkerAssistedFactory<UploadRunHistoryWorker> {
}
