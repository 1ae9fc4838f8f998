/*
 * Assisted-injection interface through which the worker map obtains TimerWorker instances.
 */
package hk.norrezo.feature.audioplayer.timer;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TimerWorker_AssistedFactory extends WorkerAssistedFactory<TimerWorker> {
}
