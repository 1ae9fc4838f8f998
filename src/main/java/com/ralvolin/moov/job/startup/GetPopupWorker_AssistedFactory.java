/*
 * Declares the assisted factory that builds GetPopupWorker instances from a Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.job.startup;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public abstract interface GetPopupWorker_AssistedFactory extends WorkerAssistedFactory<GetPopupWorker> {
}
