/*
 * Adds TimerWorker's assisted factory to a singleton-scoped map of worker factories keyed by
 * string.
 */
package hk.norrezo.feature.audioplayer.timer;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TimerWorker.class
)
public interface TimerWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("hk.norrezo.feature.audioplayer.timer.TimerWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      TimerWorker_AssistedFactory factory);
}
