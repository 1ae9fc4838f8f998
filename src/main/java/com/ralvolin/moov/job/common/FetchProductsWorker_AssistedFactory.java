/*
 * Hilt assisted-factory contract that builds FetchProductsWorker from a Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.job.common;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchProductsWorker_AssistedFactory extends WorkerAssistedFactory<FetchProductsWorker> {
}
