/*
 * Declares the assisted factory that builds DeleteAllDownloadWorker from the Context and
 * WorkerParameters given at run time.
 */
package com.ralvolin.moov.feature.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public abstract interface DeleteAllDownloadWorker_AssistedFactory extends WorkerAssistedFactory<DeleteAllDownloadWorker> {
}
