/*
 * Assisted factory contract through which Hilt's WorkManager support creates VoteInfoWorker
 * instances.
 */
package com.ralvolin.moov.job.vote;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface VoteInfoWorker_AssistedFactory extends WorkerAssistedFactory<VoteInfoWorker> {
}
