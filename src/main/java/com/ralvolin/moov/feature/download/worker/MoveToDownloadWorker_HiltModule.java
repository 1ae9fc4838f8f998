/*
 * Adds MoveToDownloadWorker's assisted factory to Hilt's singleton-scoped worker-factory map, so
 * WorkManager's Hilt worker factory can create this worker with its dependencies.
 */
package com.ralvolin.moov.feature.download.worker;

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
    topLevelClass = MoveToDownloadWorker.class
)
public interface MoveToDownloadWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, since the factory is looked up by
   * that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.feature.download.worker.MoveToDownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      MoveToDownloadWorker_AssistedFactory workerFactory);
}
