/*
 * Declares the assisted factory that builds RenewBookmarkContentWorker from a Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.job.common;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RenewBookmarkContentWorker_AssistedFactory extends WorkerAssistedFactory<RenewBookmarkContentWorker> {
}
