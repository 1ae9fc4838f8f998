package com.ralvolin.moov.job.download;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Installed in the singleton component so the Hilt worker factory can find this worker for the
 * whole app lifetime.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DownloadWorker.class
)
public interface DownloadWorker_HiltModule {
  /**
   * The map key must equal the worker's fully qualified class name; WorkManager looks the factory
   * up by that string, and a rename that leaves it stale stops the worker from being created.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.download.DownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadWorker_AssistedFactory factory);
}
