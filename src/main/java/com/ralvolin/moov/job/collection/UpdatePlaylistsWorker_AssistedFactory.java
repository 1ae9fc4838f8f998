/*
 * Declares the assisted factory type that builds UpdatePlaylistsWorker from a Context and
 * WorkerParameters.
 */
package com.ralvolin.moov.job.collection;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdatePlaylistsWorker_AssistedFactory extends WorkerAssistedFactory<UpdatePlaylistsWorker> {
}
