/*
 * Declares the assisted factory that builds RenewContentWorker from runtime worker arguments.
 */
package com.ralvolin.moov.job.common;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RenewContentWorker_AssistedFactory extends WorkerAssistedFactory<RenewContentWorker> {
}
