/*
 * Declares the assisted factory that builds a ProductHistoryWorker from the Context and
 * WorkerParameters supplied when the work runs.
 */
package com.ralvolin.moov.job.history;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ProductHistoryWorker_AssistedFactory extends WorkerAssistedFactory<ProductHistoryWorker> {
}
