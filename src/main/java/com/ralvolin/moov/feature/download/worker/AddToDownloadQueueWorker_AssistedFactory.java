/*
 * Declares the assisted factory that builds AddToDownloadQueueWorker from the Context and
 * WorkerParameters given at run time.
 */
package com.ralvolin.moov.feature.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public abstract interface AddToDownloadQueueWorker_AssistedFactory extends WorkerAssistedFactory<AddToDownloadQueueWorker> {
}
