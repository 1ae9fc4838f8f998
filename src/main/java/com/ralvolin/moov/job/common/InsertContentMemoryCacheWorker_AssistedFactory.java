/*
 * Declares the assisted factory that builds InsertContentMemoryCacheWorker from a runtime Context
 * and WorkerParameters.
 */
package com.ralvolin.moov.job.common;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface InsertContentMemoryCacheWorker_AssistedFactory extends WorkerAssistedFactory<InsertContentMemoryCacheWorker> {
}
