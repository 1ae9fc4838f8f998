/*
 * Declares the assisted factory through which Hilt's WorkManager integration builds
 * SwitchUserWorker.
 */
package com.ralvolin.moov.feature.account.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SwitchUserWorker_AssistedFactory extends WorkerAssistedFactory<SwitchUserWorker> {
}
