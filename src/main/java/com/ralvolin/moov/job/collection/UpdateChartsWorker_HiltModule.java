/*
 * Adds the assisted factory for UpdateChartsWorker to the application-wide Hilt component as one
 * entry in a string-keyed map of worker factories, which a Hilt-aware WorkerFactory reads.
 */
package com.ralvolin.moov.job.collection;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateChartsWorker.class
)
public interface UpdateChartsWorker_HiltModule {
  /**
   * The key is the worker's fully qualified class name, the string WorkManager passes when it asks
   * for a worker, so it has to change if the class moves or is renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.collection.UpdateChartsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UpdateChartsWorker_AssistedFactory factory);
}
