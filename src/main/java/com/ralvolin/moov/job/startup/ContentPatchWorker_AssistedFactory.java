/*
 * Dagger assisted factory that builds ContentPatchWorker from a Context and WorkerParameters.
 */
package com.ralvolin.moov.job.startup;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ContentPatchWorker_AssistedFactory extends WorkerAssistedFactory<ContentPatchWorker> {
}
