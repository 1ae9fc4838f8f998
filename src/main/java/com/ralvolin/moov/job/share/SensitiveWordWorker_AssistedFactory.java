/*
 * Declares the assisted factory type that creates SensitiveWordWorker from a Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.job.share;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SensitiveWordWorker_AssistedFactory extends WorkerAssistedFactory<SensitiveWordWorker> {
}
