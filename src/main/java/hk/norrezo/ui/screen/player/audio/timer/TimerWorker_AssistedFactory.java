/*
 * Assisted factory type through which TimerWorker instances are built from a Context and
 * WorkerParameters.
 */
package hk.norrezo.ui.screen.player.audio.timer;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TimerWorker_AssistedFactory extends WorkerAssistedFactory<TimerWorker> {
}
