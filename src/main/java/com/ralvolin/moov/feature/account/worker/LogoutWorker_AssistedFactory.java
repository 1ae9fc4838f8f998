/*
 * Declares the assisted factory through which Hilt's WorkManager integration builds LogoutWorker.
 */
package com.ralvolin.moov.feature.account.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LogoutWorker_AssistedFactory extends WorkerAssistedFactory<LogoutWorker> {
}
